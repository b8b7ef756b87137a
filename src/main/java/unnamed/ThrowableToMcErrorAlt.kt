/*
 * Converts a throwable into an McError value of unspecified type.
 */
package unnamed

import com.torvifen.mc.model.result.toMcError

object ThrowableToMcErrorAlt : (Throwable) -> Any {
	override fun invoke(t: Throwable): Any {
		return t.toMcError<Any?>()
	}
}
