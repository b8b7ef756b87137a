package unnamed

import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.model.result.toMcError
import kotlin.jvm.internal.Lambda

/**
 * Stateless mapper that turns any thrown error into an error McResult.
 */
object ToMcErrorMapper : Lambda<McResult<Nothing>>(1), Function1<Throwable, McResult<Nothing>> {
      override fun invoke(error: Throwable): McResult<Nothing> = error.toMcError()
    }
