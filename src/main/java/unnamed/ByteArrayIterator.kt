/*
 * Walks a byte array in order as a ByteIterator, advancing one read index per byte.
 */
package unnamed

import java.util.NoSuchElementException

class ByteArrayIterator(private val array: ByteArray) : ByteIterator() {
    private var position = 0

    override fun hasNext(): Boolean = position < array.size

    @Suppress("RedundantModalityModifier")
    final override fun nextByte(): Byte =
        try {
            array[position++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the failed increment so position stays equal to the array size and hasNext
            // keeps returning false.
            position--
            throw NoSuchElementException(e.message)
        }
}
