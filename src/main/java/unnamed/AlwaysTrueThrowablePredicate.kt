/*
 * Predicate that returns true for every throwable passed to it.
 */
package unnamed

@Suppress("ClassName")
object AlwaysTrueThrowablePredicate : Function1<Throwable, Boolean> {
  override fun invoke(p1: Throwable): Boolean {
    return true
  }

}
