/*
 * Ignores its Unit input and deletes the pending order for the outer mapper's orderId through the
 * local repository.
 */
package unnamed

import com.torvifen.mc.model.result.McResult
import io.reactivex.Observable

class DeletePendingOrderAction(val parent: ResultToObservableMapper) : (Unit) -> Observable<McResult<Unit>> {
    override fun invoke(unit: Unit): Observable<McResult<Unit>> = parent.mapper.repository.local.pendingOrderPayed.deletePendingOrder(parent.mapper.orderId)
}
