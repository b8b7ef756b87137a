/*
 * Converts the given Throwable to its McError form through toMcError.
 */
package unnamed

import com.torvifen.mc.model.result.toMcError

object ToMcErrorLambda : (Throwable) -> Any? {
    override fun invoke(t: Throwable): Any? {
        return t.toMcError<Any?>()
    }
}
