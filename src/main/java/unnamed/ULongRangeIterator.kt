/*
 * Walks an unsigned long progression stored in signed longs, ending once the value equal to last
 * is returned.
 */
package unnamed

import kotlin.SinceKotlin

@SinceKotlin("1.3")
internal class ULongRangeIterator(
    start: Long,
    private val last: Long,
    private val step: Long
) : Iterator<ULong> {
    private var next = if (step > 0) start.toULong() <= last.toULong() else start.toULong() >= last.toULong()
    /**
     * Holds the upcoming value: start 1, last 5, step 2 yields 1, 3, 5.
     */
    private var hasNext: Long = if (next) start else last

    override fun hasNext(): Boolean = next

    override fun next(): ULong {
        val value = hasNext
        if (value == last) {
            if (!next) throw NoSuchElementException()
            next = false
        } else {
            hasNext += step
        }
        return value.toULong()
    }
}
