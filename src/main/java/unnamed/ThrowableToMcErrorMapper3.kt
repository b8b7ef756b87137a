/*
 * Turns any Throwable into an error value via toMcError, with an unconstrained type argument.
 */
package unnamed

import com.torvifen.mc.model.result.toMcError

object ThrowableToMcErrorMapper3 : (Throwable) -> Any {
    public override fun invoke(t: Throwable): Any {
        return t.toMcError<Any?>()
    }
}
