/*
 * Walks a DoubleArray from start to end, with index holding the next position to read.
 */
package unnamed

import java.util.NoSuchElementException
import kotlin.collections.DoubleIterator

class DoubleArrayIterator(@JvmField val array: DoubleArray) : DoubleIterator() {
    @JvmField
    var index = 0
    override fun hasNext() = index < array.size

    override fun nextDouble(): Double {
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
