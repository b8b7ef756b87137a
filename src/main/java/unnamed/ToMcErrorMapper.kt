/*
 * Maps any Throwable to an McResult through the toMcError extension, as a reusable singleton.
 */
package unnamed

import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.model.result.toMcError

object ToMcErrorMapper : Function1<Throwable, McResult<Nothing>> {
      override fun invoke(error: Throwable): McResult<Nothing> = error.toMcError()
    }
