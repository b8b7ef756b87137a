/*
 * Folds each unit result into an observable, giving PendingOrderRetryFunction and
 * DeletePendingOrderAction this mapper as the two fold branches.
 */
package unnamed

import com.torvifen.mc.model.result.McResult
import io.reactivex.Observable
import io.reactivex.functions.Function

class ResultToObservableMapper(val mapper: OrderPayedResultMapper) : Function<McResult<Unit>, Observable<McResult<Unit>>> {
    override fun apply(t: McResult<Unit>): Observable<McResult<Unit>> = t.fold(
        PendingOrderRetryFunction(this),
        DeletePendingOrderAction(this)
    )
}
