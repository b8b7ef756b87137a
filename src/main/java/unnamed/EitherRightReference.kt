/*
 * Wraps any value in an arrow Right, the success side of an Either.
 */
package unnamed

import arrow.core.Right

object EitherRightReference : Function1<Any?, Any?> {
  override fun invoke(it: Any?) = Right(it)
}
