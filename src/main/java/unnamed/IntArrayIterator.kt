/*
 * Walks an IntArray from start to end, with index holding the next position to read.
 */
package unnamed

import java.util.NoSuchElementException
import kotlin.collections.IntIterator

class IntArrayIterator(@JvmField val array: IntArray) : IntIterator() {
    @JvmField
    var index = 0
    override fun hasNext() = index < array.size

    override fun nextInt(): Int {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // index++ ran before the failed read, so undoing it keeps index at array.size, for
            // example moving it from 4 back to 3.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
