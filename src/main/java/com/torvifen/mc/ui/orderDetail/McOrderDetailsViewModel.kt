/*
 * Holds an order's detail view state and the actions built on it: looking up TsPay or Stripe
 * transactions, cancelling, retrying payment and copying items to the cart. getOrderDetails
 * creates the single ViewStateSubject on its first call and reuses it on later calls, whatever id
 * they pass. The transaction and cancel flows each pair two lambdas. A supplier reads fields from
 * the subject's current viewState, and a mapper turns that value into a repository call.
 * getOrderDetails must run before refresh, cancelOrder, copyOrderToCart or either transaction
 * property, because those read the lateinit subject and would throw if it is not yet set.
 */
package com.torvifen.mc.ui.orderDetail

import com.torvifen.mc.common.Nullable
import com.torvifen.mc.common.requiredField
import com.torvifen.mc.common.rxjava2.fromCallableResult
import com.torvifen.mc.common.rxjava2.successConcatMap
import com.torvifen.mc.common.rxjava2.successMap
import com.torvifen.mc.common.rxjava2.ViewStateSubject
import com.torvifen.mc.model.mc.McOrder
import com.torvifen.mc.model.mc.McOrderDetail
import com.torvifen.mc.model.mc.StripeTransaction
import com.torvifen.mc.model.mc.TsPayTransactionInfo
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.model.result.McViewStateResult
import com.torvifen.mc.repository.mc.McOrderPayedRepository
import com.torvifen.mc.repository.mc.McOrderRepository
import com.torvifen.mc.ui.base.BaseViewModel

import io.reactivex.Observable

import java.math.BigDecimal

import javax.inject.Inject

import unnamed.CancelOrderResultMapper
import unnamed.OrderDetailsMapper
import unnamed.OrderDetailsSupplier
import unnamed.TsPayTransactionInfoMapper

class McOrderDetailsViewModel @Inject constructor(
        internal val orderRepository: McOrderRepository,
        private val orderPayedRepository: McOrderPayedRepository) : BaseViewModel() {

    private lateinit var viewStateSubject: ViewStateSubject<McOrderDetail>

    fun getOrderDetails(orderId: String): Observable<McViewStateResult<McOrderDetail>> {
        if (!this::viewStateSubject.isInitialized) {
            // orderId is used only here, so a later call with a different id still returns the
            // first order's stream.
            viewStateSubject = ViewStateSubject(OrderDetailsSupplier(this, orderId), OrderDetailsMapper)
        }
        return viewStateSubject.viewStateObservable
    }

    /**
     * Returns null before getOrderDetails has run, instead of throwing as the other members do.
     */
    val viewState: McOrderDetail? get() {
        return if (this::viewStateSubject.isInitialized)
            viewStateSubject.viewState
        else
            null
    }

    fun refresh(): Observable<Unit> {
        return viewStateSubject.refresh()
    }

    /**
     * Each access builds a new Observable. The view state is read inside the lambda, not when the
     * getter runs.
     */
    val tsPayTransaction: Observable<McResult<Nullable<TsPayTransactionInfo>>> get() {
        return fromCallableResult { getTsPayInfoSupplier()() }
                .successConcatMap(getTsPayTransactionMapper())
    }

    val stripeTransaction: Observable<McResult<StripeTransaction>> get() {
        return fromCallableResult { getOrderSupplier()() }
                .successConcatMap(getStripeTransactionMapper())
    }

    fun cancelOrder(): Observable<McResult<Unit>> {
        return fromCallableResult { getOrderIdentifiersSupplier()() }
                .successConcatMap(getCancelOrderMapper())
    }

    fun retryOrderPayed(orderId: String): Observable<McResult<Unit>> {
        return orderPayedRepository.retryOrderPayed(orderId)
    }

    fun copyOrderToCart(): Observable<McResult<Unit>> {
        // Items with no copyItem are dropped. With no loaded view state, the repository still
        // receives an empty list.
        val items = viewStateSubject.viewState?.orderItems?.mapNotNull { it.copyItem } ?: emptyList()
        return orderRepository.copyOrderToCart(items)
    }

    /**
     * The Triple is ordered (orderId, amount, salesPointId). The mapper below reads it by
     * position.
     */
    private fun getTsPayInfoSupplier() = fun (): Triple<String, BigDecimal, Long> {
        return with(viewStateSubject.viewState) {
            val amount = requiredField(this?.order?.amount, "Amount")
            val orderId = requiredField(this?.order?.id, "Id Order")
            val salesPointId = requiredField(this?.order?.salesPoint?.id, "Id Sales point")
            Triple(orderId, amount, salesPointId)
        }
    }

    /**
     * The Pair is (salesPointId, orderId), the reverse of the Triple's order. The sales point id
     * is converted with toLong before pairing.
     */
    private fun getOrderIdentifiersSupplier() = fun (): Pair<Long, String> {
        return with(viewStateSubject.viewState) {
            Pair(
                    requiredField(this?.order?.salesPoint?.id, "Id Sales Point").toLong(),
                    requiredField(this?.order?.id, "Id Order")
            )
        }
    }

    private fun getOrderSupplier() = fun(): McOrder {
        return requiredField(viewStateSubject.viewState?.order, "Order")
    }

    /**
     * Only the order id and amount go to the repository. The whole Triple, including the sales
     * point id, goes to TsPayTransactionInfoMapper.
     */
    private fun getTsPayTransactionMapper() = fun (orderAmountAndId: Triple<String, BigDecimal, Long>): Observable<McResult<Nullable<TsPayTransactionInfo>>> {
        return orderRepository.getTsPayTransaction(orderAmountAndId.first,
                orderAmountAndId.second)
                .successMap(TsPayTransactionInfoMapper(orderAmountAndId))
    }

    private fun getStripeTransactionMapper() = fun (order: McOrder): Observable<McResult<StripeTransaction>> {
        return orderRepository.getStripeTransaction(order)
    }

    private fun getCancelOrderMapper() = fun (identifiers: Pair<Long, String>): Observable<McResult<Unit>> {
        return orderRepository.cancelOrder(identifiers.first, identifiers.second)
                .successConcatMap(CancelOrderResultMapper(this@McOrderDetailsViewModel))
    }

    override fun onCleared() {
        // The guard is needed because a view model cleared before getOrderDetails never created a
        // subject.
        if (::viewStateSubject.isInitialized) viewStateSubject.onCleared()
        super.onCleared()
    }
}
