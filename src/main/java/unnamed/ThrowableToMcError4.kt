/*
 * Converts a throwable into an error value using the toMcError extension.
 */
package unnamed

import com.torvifen.mc.model.result.toMcError

object ThrowableToMcError4 : Function1<Throwable, Any?> {
  override fun invoke(t: Throwable) = t.toMcError<Any?>()
}
