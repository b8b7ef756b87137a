package unnamed

import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.repository.mc.McOrderPayedRepository
import io.reactivex.Observable

/**
 * A failed TsPay payment notification is stored as a pending record with its transaction id, to be
 * resent later, and the error is passed on.
 */
class TsPayResultToObservable(
    val repository: McOrderPayedRepository,
    val salesPointId: Long,
    val orderId: String,
    val transactionId: String
) : (Throwable) -> Observable<McResult<Unit>> {
    /**
     * The transaction id is stored with the pending record. concatMap runs PendingOrderStep only
     * after the insert emits, and an error from the insert replaces the one passed in.
     */
    override fun invoke(error: Throwable): Observable<McResult<Unit>> =
        repository.local.pendingOrderPayed.insertPendingTsPayOrderPayed(salesPointId, orderId, transactionId)
            .concatMap(PendingOrderStep<McResult<Unit>, Unit>(error))
}
