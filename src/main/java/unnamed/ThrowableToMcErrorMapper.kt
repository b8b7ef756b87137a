/*
 * Object form of the same conversion: each throwable goes through toMcError.
 */
package unnamed

import com.torvifen.mc.model.result.toMcError

object ThrowableToMcErrorMapper : Function1<Throwable, Any?> {
  override fun invoke(error: Throwable) = error.toMcError<Any?>()
}
