/*
 * Iterates over the characters of a CharArray in order, starting at index 0.
 */
package unnamed

internal class CharArrayIterator(val array: CharArray) : CharIterator() {
  internal var index: Int

  override fun hasNext(): Boolean = index < array.size

  /**
   * On overrun, index is stepped back to the array size, so hasNext stays false and each later
   * call fails the same way.
   */
  override fun nextChar(): Char = try {
    array.get(index++)
  } catch (e: ArrayIndexOutOfBoundsException) {
    index--
    throw NoSuchElementException(e.message)
  }

  init {
    this.index = 0
  }
}
