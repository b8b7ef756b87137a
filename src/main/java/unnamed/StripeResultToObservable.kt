package unnamed

import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.repository.mc.McOrderPayedRepository
import io.reactivex.Observable

/**
 * A failed Stripe payment notification is stored as a pending record, to be resent later, and the
 * error is passed on.
 */
class StripeResultToObservable(
    val repository: McOrderPayedRepository,
    val salesPointId: Long,
    val orderId: String
) : (Throwable) -> Observable<McResult<Unit>> {
    /**
     * concatMap runs PendingOrderStep only after the insert emits. If the insert emits nothing,
     * the step never runs. If the insert fails, its own error goes downstream instead of the one
     * passed in.
     */
    override fun invoke(error: Throwable): Observable<McResult<Unit>> =
        repository.local.pendingOrderPayed.insertPendingStripeOrderPayed(salesPointId, orderId)
            .concatMap(PendingOrderStep<McResult<Unit>, Unit>(error))
}
