/*
 * Turns a throwable into an McResult of Nothing via the toMcError extension.
 */
package unnamed

import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.model.result.toMcError

@Suppress("ClassName")
object ThrowableToMcError2 : Function1<Throwable, McResult<Nothing>> {
  override fun invoke(t: Throwable): McResult<Nothing> {
    return t.toMcError()
  }

}
