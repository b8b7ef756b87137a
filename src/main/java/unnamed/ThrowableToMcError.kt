/*
 * Maps a throwable through toMcError and returns the result typed as Any.
 */
package unnamed

import com.torvifen.mc.model.result.toMcError

object ThrowableToMcError : (Throwable) -> Any {
    override fun invoke(throwable: Throwable): Any {
        return throwable.toMcError<Any?>()
    }
}
