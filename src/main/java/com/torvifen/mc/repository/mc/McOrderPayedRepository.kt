/*
 * Reports order payments to the network and replays payments stored locally as pending. It covers
 * three payment paths: stored pending orders, Stripe and TsPay. Each method starts a network or
 * local source call and chains RxJava operators onto it. Per-result handling is passed to mapper
 * objects that get this repository, so they can call back into it. processPendingOrders sends
 * every stored pending order in sequence, then reads the store again and emits how many remain.
 * retryOrderPayed resets a stored order before sending it again.
 */
package com.torvifen.mc.repository.mc

import android.app.Application
import com.torvifen.mc.common.Nullable
import com.torvifen.mc.common.rxjava2.justResult
import com.torvifen.mc.common.rxjava2.successConcatMap
import com.torvifen.mc.common.rxjava2.successMap
import com.torvifen.mc.model.local.PendingOrderPayedDb
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.model.result.toMcSuccess
import com.torvifen.mc.sources.local.LocalSource
import com.torvifen.mc.sources.network.mc.NetworkSource
import dagger.Reusable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import javax.inject.Inject
import okhttp3.ResponseBody
import unnamed.JustUnitResultMapper
import unnamed.ListSizeMapper
import unnamed.OrderPayedErrorMapper
import unnamed.OrderPayedResultMapper
import unnamed.PendingOrderPayedMapper
import unnamed.ResultToObservableMapper
import unnamed.StripeResultToObservable
import unnamed.TsPayResultToObservable
import unnamed.UnitCombineBiFunction
import unnamed.UnitFoldRightTsPay

@Reusable
class McOrderPayedRepository @Inject constructor(
    val local: LocalSource,
    val network: NetworkSource,
    private val application: Application
) {

    /**
     * Used as the last error handler of processPendingOrders. Any error becomes a success of 0, so
     * a failure looks the same to callers as an empty queue.
     */
    object ErrorToZeroSuccess : Function<Throwable, McResult<Int>> {
        override fun apply(t: Throwable): McResult<Int> {
            return 0.toMcSuccess()
        }
    }

    /**
     * firstOrError keeps only the first result. An error, including the network stream completing
     * with nothing, goes to OrderPayedErrorMapper with the same pendingOrder.
     */
    fun orderPayed(pendingOrder: PendingOrderPayedDb): Single<McResult<Unit>> {
        return network.order.orderPayedPending(pendingOrder)
            .concatMap(OrderPayedResultMapper(this, pendingOrder))
            .firstOrError()
            .onErrorResumeNext(OrderPayedErrorMapper(this, pendingOrder))
    }

    fun getStripeEphemeralKey(
        salesPointId: Long,
        apiVersion: String
    ): Observable<ResponseBody> = network.mcConfiguration.getStripeEphemeralKey(salesPointId, apiVersion)

    /**
     * Each network result is folded with two handlers. One gets this repository and the ids so it
     * can continue the flow; the other is JustUnitResultMapper.
     */
    fun orderPayedStripe(salesPointId: Long, orderId: String): Observable<McResult<Unit>> {
        return network.order.orderPayedStripe(salesPointId, orderId)
            .concatMap { it.fold(StripeResultToObservable(this, salesPointId, orderId), JustUnitResultMapper) }
    }

    /**
     * Same shape as orderPayedStripe, with transactionId also passed to the first fold handler.
     */
    fun orderPayedTsPay(salesPointId: Long, orderId: String, transactionId: String): Observable<McResult<Unit>> {
        return network.order.orderPayedTsPay(salesPointId, orderId, transactionId)
            .concatMap { it.fold(TsPayResultToObservable(this, salesPointId, orderId, transactionId), UnitFoldRightTsPay) }
    }

    // Sends every pending order payment, then emits how many orders are still pending
    fun processPendingOrders(): Single<McResult<Int>> {

        // An empty list emits one Unit success without touching the network. Otherwise concatMap
        // sends the orders one at a time in list order. reduce starts from a Unit success,
        // combines every result with UnitCombineBiFunction, and emits once after all complete.
        fun pendingOrdersMapper(pendingOrders: List<PendingOrderPayedDb>): Observable<McResult<Unit>> {
            return if (pendingOrders.isEmpty()) {
                justResult(Unit)
            } else {
                Observable.fromIterable(pendingOrders)
                    .concatMap(PendingOrderPayedMapper(this))
                    .reduce(Unit.toMcSuccess(), UnitCombineBiFunction)
                    .toObservable()
            }
        }

        // The store is read a second time after sending, so the count reflects what is left. For
        // example, 3 pending orders with 1 still pending afterwards yields success 1. firstOrError
        // keeps only the first count emitted.
        return local.pendingOrderPayed.getPendingOrders()
            .successConcatMap { pendingOrdersMapper(it) }
            .successConcatMap { local.pendingOrderPayed.getPendingOrders().successMap(ListSizeMapper) }
            .firstOrError()
            .onErrorReturn(ErrorToZeroSuccess)
    }

    fun retryOrderPayed(orderId: String): Observable<McResult<Unit>> {

        // A null value means no order is stored under the id. In that case the method emits a Unit
        // success and makes no network call.
        fun retryOrderPayedMapper(pendingOrderNullable: Nullable<PendingOrderPayedDb>): Observable<McResult<Unit>> {
            val pendingOrder = pendingOrderNullable.value
            return if (pendingOrder != null) {
                network.order.orderPayedPending(pendingOrder)
                    .concatMap(OrderPayedResultMapper(this, pendingOrder))
            } else {
                justResult(Unit)
            }
        }

        // The reset runs before the lookup, so the order sent is the one read after resetting.
        return local.pendingOrderPayed.resetOrder(orderId)
            .successConcatMap { local.pendingOrderPayed.getOrderById(orderId) }
            .successConcatMap { retryOrderPayedMapper(it) }
    }
}
