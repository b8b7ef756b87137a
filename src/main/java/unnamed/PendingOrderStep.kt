package unnamed

import com.torvifen.mc.common.rxjava2.justExceptionResult
import com.torvifen.mc.model.result.McResult
import io.reactivex.Observable

import io.reactivex.functions.Function

// Replaces any result with an exception result carrying the captured error.
class PendingOrderStep<T, R>(
    val error: Throwable
) : Function<T, Observable<McResult<R>>> {
    override fun apply(ignored: T): Observable<McResult<R>> {
        // The input is discarded; every input becomes the same captured error.
        return justExceptionResult(error)
    }
}
