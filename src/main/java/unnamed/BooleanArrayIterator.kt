package unnamed

import java.util.NoSuchElementException

import kotlin.collections.BooleanIterator

class BooleanArrayIterator(private val array: BooleanArray) : BooleanIterator() {

    private var index = 0

    /**
     * An empty array never yields; false once index reaches size.
     */
    override fun hasNext(): Boolean = index < array.size

    override fun nextBoolean(): Boolean {
        return try {
            // Post-increment reads the old index, then advances.
            array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // undo the increment so a failed call leaves the position unchanged
            index--
            throw NoSuchElementException(e.message)
        }
    }

}
