package unnamed

import com.torvifen.mc.model.local.PendingOrderPayedDb
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.repository.mc.McOrderPayedRepository
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * Handles the answer to a resent payment notification: a success deletes the pending record, a
 * failure raises its priority and passes the error on (see ResultToObservableMapper).
 */
class OrderPayedResultMapper(
    val repository: McOrderPayedRepository,
    val pendingOrder: PendingOrderPayedDb
) : Function<McResult<Unit>, Observable<McResult<Unit>>> {
    /**
     * Read from the pending record on each access, so it always matches the record this mapper was
     * built with.
     */
    val orderId: String get() = pendingOrder.orderId

    /**
     * A new ResultToObservableMapper is built for each result and handed this mapper, so it can
     * reach the repository and record.
     */
    override fun apply(result: McResult<Unit>): Observable<McResult<Unit>> = ResultToObservableMapper(this).apply(result)
}
