/*
 * Builds the orders screen's state and order actions for the view layer. View state comes from
 * source(): it first asks the repository whether a user is logged. If so, each emission of the
 * paged orders query becomes either a failed result or a logged state holding the loaded records.
 * If not, it emits one not-logged state with no records. nextPage and refresh drive that same
 * paged query. The payment lookups load the order details first, then fetch the Stripe or TsPay
 * transaction for that order.
 */
package com.torvifen.mc.ui.orders

import com.torvifen.mc.common.requiredField
import com.torvifen.mc.common.rxjava2.QuerySubject
import com.torvifen.mc.common.rxjava2.ViewStateSubject
import com.torvifen.mc.common.rxjava2.successConcatMap
import com.torvifen.mc.common.rxjava2.successMap
import com.torvifen.mc.model.mc.StripeTransaction
import com.torvifen.mc.model.mc.TsPayTransactionInfo
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.model.result.McViewStateResult
import com.torvifen.mc.repository.mc.McOrderPayedRepository
import com.torvifen.mc.repository.mc.McOrderRepository
import com.torvifen.mc.ui.base.BaseViewModel
import io.reactivex.Observable
import javax.inject.Inject

class McOrdersViewModel @Inject constructor(
    private val orderRepository: McOrderRepository,
    private val orderPayedRepository: McOrderPayedRepository
) : BaseViewModel() {

    /**
     * The third query argument is ignored; only page and size reach the repository.
     */
    private val ordersQuery = QuerySubject { page: Int, size: Int, _: Void? -> orderRepository.getOrders(page, size) }
    private val viewStateSubject: ViewStateSubject<McOrdersViewState> = ViewStateSubject(
        ::source,
        // The subject hands over the current state first, then the loaded one, which is kept
        { _, s -> s }
    )

    // Orders are only loaded for a logged user
    private fun source() =
        orderRepository.isLogged().successConcatMap { isLogged ->
            if (isLogged) {
                // A query emission that carries an exception becomes a failed result and its
                // records are dropped; otherwise the records are wrapped with isLogged set to
                // true.
                ordersQuery.records().map { query -> query.exception?.let { McResult<McOrdersViewState>(it) } ?: McResult(McOrdersViewState(true, query.records)) }
            } else {
                // A single emission, so a user who is not logged never sees the paging query's
                // updates in this stream.
                Observable.just(McResult(McOrdersViewState(false, emptyList())))
            }
        }

    fun getViewState(): Observable<McViewStateResult<McOrdersViewState>> = viewStateSubject.viewStateObservable

    fun getStripeTransaction(orderId: String): Observable<McResult<StripeTransaction>> =
        orderRepository.getOrderDetails(orderId).successConcatMap {
            // The Stripe lookup is given the whole order object from the details, not just the
            // order id.
            orderRepository.getStripeTransaction(it.order)
        }

    fun getTsPayTransaction(orderId: String): Observable<McResult<TsPayTransactionInfo>> =
        orderRepository.getOrderDetails(orderId).successConcatMap { orderDetail ->
            orderRepository.getTsPayTransaction(orderDetail.order.id, orderDetail.order.amount)
                .successMap { tsPayTransaction ->
                    // A missing transaction or sales point fails the result.
                    val transaction = requiredField(tsPayTransaction.value, "TsPayTransaction")
                    // The sales point id comes from the order, while url and trxId come from the
                    // TsPay transaction.
                    TsPayTransactionInfo(orderDetail.order.id, requiredField(orderDetail.order.salesPoint?.id, "Id Sales point"), transaction.url, transaction.trxId)
                }
        }

    /**
     * The returned Unit stream carries no records; loaded pages reach the UI only through
     * getViewState.
     */
    fun nextPage(): Observable<Unit> =
        ordersQuery.nextPage()

    fun refresh(): Observable<Unit> =
        ordersQuery.refresh()

    fun retryOrderPayed(orderId: String): Observable<McResult<Unit>> =
        orderPayedRepository.retryOrderPayed(orderId)

    fun clearTryIt(): Observable<McResult<Unit>> =
        orderRepository.clearTryIt()

    /**
     * Both subjects are cleared before the base class clears.
     */
    override fun onCleared() {
        viewStateSubject.onCleared()
        ordersQuery.onCleared()
        super.onCleared()
    }
}
