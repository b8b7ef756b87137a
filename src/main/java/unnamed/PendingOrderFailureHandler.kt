/*
 * Acts as an RxJava error mapper: any throwable is answered by marking the stored pending order
 * failed by its order id, returning the first emission of that update as a Single.
 */
package unnamed

import com.torvifen.mc.model.local.PendingOrderPayedDb
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.repository.mc.McOrderPayedRepository
import io.reactivex.Single

import io.reactivex.functions.Function

class PendingOrderFailureHandler(
    val repository: McOrderPayedRepository,
    val pendingOrder: PendingOrderPayedDb
) : Function<Throwable, Single<McResult<Unit>>> {
    override fun apply(throwable: Throwable): Single<McResult<Unit>> =
        repository.local.pendingOrderPayed.setPendingOrderFailed(pendingOrder.orderId).firstOrError()
}
