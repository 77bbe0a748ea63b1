/*
 * Walks a char array front to back; index holds the position of the next char to return.
 */
package unnamed

import java.util.NoSuchElementException

import kotlin.collections.CharIterator

class CharArrayIterator(val array: CharArray) : CharIterator() {
    var index = 0
    override fun hasNext(): Boolean = index < array.size
    override fun nextChar(): Char {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the failed increment so index never passes array.size.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
