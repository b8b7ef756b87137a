package unnamed

import com.torvifen.mc.model.result.McResult
import io.reactivex.Observable

// Updates the priority of the pending payed order, then hands the error on.
class PendingOrderRetryFunction(
    val resultToObservable: ResultToObservableMapper,
) : Function1<Throwable, Observable<McResult<Unit>>> {
    /**
     * The priority update runs first, and the original error goes on to PendingOrderStep only
     * after that stream emits.
     */
    override fun invoke(error: Throwable): Observable<McResult<Unit>> {
        return resultToObservable
            .mapper
            .repository
            .local
            .pendingOrderPayed
            .updatePendingOrderPayedPriority(resultToObservable.mapper.orderId)
            .concatMap(PendingOrderStep<McResult<Unit>, Unit>(error))
    }
}
