/*
 * Converts a throwable into an McResult of Nothing by delegating to the toMcError extension.
 */
package unnamed

import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.model.result.toMcError

@Suppress("ClassName")
object ErrorToMcError : Function1<Throwable, McResult<Nothing>> {
  override fun invoke(error: Throwable): McResult<Nothing> {
    return error.toMcError()
  }

}
