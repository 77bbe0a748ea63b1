/*
 * Read-only view whose size follows delegate and whose get maps each index through
 * db.reverseElementIndex.
 */
package unnamed

import kotlin.collections.AbstractList

class ReversedList2<T>(@JvmField val delegate: List<T>) : AbstractList<T>() {

    override val size: Int get() = delegate.size

    override fun get(index: Int): T {
        return delegate[db.reverseElementIndex(this, index)]
    }
}
