/*
 * Converts any throwable into an McError result through toMcError.
 */
package unnamed

import com.torvifen.mc.model.result.toMcError

object ThrowableToMcErrorLambda : Function1<Throwable, Any> {
    override fun invoke(t: Throwable): Any = t.toMcError<Any?>()
}
