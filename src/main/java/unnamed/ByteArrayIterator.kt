/*
 * Walks a byte array front to back; index holds the position of the next byte to return.
 */
package unnamed

import java.util.NoSuchElementException

import kotlin.collections.ByteIterator

class ByteArrayIterator(val array: ByteArray) : ByteIterator() {
    var index = 0
    override fun hasNext(): Boolean = index < array.size
    override fun nextByte(): Byte {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the failed increment so index never passes array.size.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
