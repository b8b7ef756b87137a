/*
 * Compares two nullable values with ==, so two nulls count as equal.
 */
package unnamed

object AreEqualFunction : Function2<Any?, Any?, Boolean> {
  override fun invoke(a: Any?, b: Any?) = a == b
}
