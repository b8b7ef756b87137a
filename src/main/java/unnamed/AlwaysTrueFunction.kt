/*
 * Predicate object that ignores its Unit argument and always answers true.
 */
package unnamed

object AlwaysTrueFunction : Function1<Unit, Boolean> {
  override fun invoke(it: Unit) = true
}
