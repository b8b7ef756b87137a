/*
 * Maps any list to its element count, zero when empty.
 */
package unnamed

object ListSizeMapper : (List<*>) -> Int {
	override fun invoke(list: List<*>): Int = list.size
}
