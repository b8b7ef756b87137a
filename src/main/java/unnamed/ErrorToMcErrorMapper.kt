/*
 * Maps a Throwable to an error result through the toMcError extension.
 */
package unnamed

import com.torvifen.mc.model.result.toMcError

object ErrorToMcErrorMapper : (Throwable) -> Any {
    public override fun invoke(error: Throwable): Any {
        return error.toMcError<Any?>()
    }
}
