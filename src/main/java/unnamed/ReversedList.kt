/*
 * Mutable list view that reads and writes the delegate in reverse order: element indexes go
 * through reverseElementIndex, while add uses reversePositionIndex since add accepts an index
 * equal to size. Size and clear pass through unchanged.
 */
package unnamed

import kotlin.collections.AbstractMutableList

internal class ReversedList<T>(
    private val delegate: MutableList<T>
) : AbstractMutableList<T>() {

    override val size: Int
        get() = delegate.size

    override fun clear() {
        delegate.clear()
    }

    override fun removeAt(index: Int): T {
        return delegate.removeAt(ReversedViews.reverseElementIndex(this, index))
    }

    override fun set(index: Int, element: T): T {
        return delegate.set(ReversedViews.reverseElementIndex(this, index), element)
    }

    override fun add(index: Int, element: T) {
        delegate.add(ReversedViews.reversePositionIndex(this, index), element)
    }

    override fun get(index: Int): T {
        return delegate[ReversedViews.reverseElementIndex(this, index)]
    }
}
