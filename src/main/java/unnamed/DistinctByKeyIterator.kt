/*
 * Lazily yields only the first source element for each key that keySelector produces.
 */
package unnamed

internal class DistinctByKeyIterator<T, K>(private val source: kotlin.collections.Iterator<T>,
                                          private val keySelector: (T) -> K) : kotlin.collections.AbstractIterator<T>() {
    private val seenKeys = HashSet<K>()

    override fun computeNext() {
        while (source.hasNext()) {
            val next = source.next()
            val key = keySelector(next)
            // add returns false for a key already seen, so keys a, b, a yield only two elements.
            if (seenKeys.add(key)) {
                setNext(next)
                return
            }
        }

        done()
    }


}
