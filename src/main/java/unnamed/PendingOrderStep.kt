package unnamed

import com.torvifen.mc.common.rxjava2.justExceptionResult

import io.reactivex.functions.Function

// Replaces any result with an exception result carrying the captured error.
class PendingOrderStep<T, R>(
    val error: Throwable
) : Function<Any?, Any?> {
    override fun apply(p0: Any?): Any? {
        // p0 is discarded; every input becomes the same captured error.
        return justExceptionResult(error)
    }
}
