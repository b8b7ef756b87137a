package unnamed

import com.torvifen.mc.model.result.McResult
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Logs a failed result; a success is dropped.
 */
object ErrorLogConsumer : Consumer<McResult<*>> {
    override fun accept(result: McResult<*>) {
        // Only the failure branch logs; a success value produces no output.
        result.fold({ Timber.e(it) }, { })
    }
}
