/*
 * Converts any Throwable with the toMcError extension, typed as Any.
 */
package unnamed

import com.torvifen.mc.model.result.toMcError

object ToMcErrorFunction : Function1<Throwable, Any> {
  override fun invoke(error: Throwable): Any {
    return error.toMcError<Any?>()
  }
}
