/*
 * Serves order screens: cancelling, listing, details, copying an order into the cart, and fetching
 * Stripe or TsPay transactions. Order lists and details come from the network. They are then
 * matched against locally stored pending-payment records by order id, and mapper objects combine
 * the two. Transaction and customer data come through McCommonRepository.
 */
package com.torvifen.mc.repository.mc

import com.torvifen.mc.common.Nullable
import com.torvifen.mc.common.rxjava2.successConcatMap
import com.torvifen.mc.common.rxjava2.successMap
import com.torvifen.mc.model.mc.McOrder
import com.torvifen.mc.model.mc.McOrderDetail
import com.torvifen.mc.model.mc.McUpsertCartItem
import com.torvifen.mc.model.mc.Page
import com.torvifen.mc.model.mc.StripeTransaction
import com.torvifen.mc.model.mc.TsPayTransaction
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.sources.local.LocalSource
import com.torvifen.mc.sources.network.mc.NetworkSource
import com.torvifen.mc.sources.preferences.PreferencesSource
import dagger.Reusable
import io.reactivex.Observable
import java.math.BigDecimal
import javax.inject.Inject
import unnamed.OrderDetailMapper
import unnamed.OrderPageMapper

@Reusable
class McOrderRepository @Inject constructor(
    private val local: LocalSource,
    private val network: NetworkSource,
    private val commonRepository: McCommonRepository,
    private val preferences: PreferencesSource
) {

    fun cancelOrder(
        salesPointId: Long,
        orderId: String
    ) =
        network.order.cancelOrder(salesPointId, orderId)

    /**
     * Sets the trying-result preference to false.
     */
    fun clearTryIt() = preferences.setIsTryingResult(false)

    /**
     * The items are upserted first. Cart stocks are refreshed through commonRepository only after
     * that step succeeds.
     */
    fun copyOrderToCart(items: List<McUpsertCartItem>) =
        local.cart.upsertCartItems(items)
            .successConcatMap { commonRepository.updateCartStocks() }

    fun getOrderDetails(orderId: String): Observable<McResult<McOrderDetail>> {
        // The local lookup uses the id from the returned detail, not the orderId argument.
        // OrderDetailMapper receives the network detail so it can merge it with the local record.
        return network.order.getOrderDetail(orderId)
            .successConcatMap { orderDetail -> local.pendingOrderPayed.getOrderById(orderDetail.order.id).successMap(OrderDetailMapper(orderDetail)) }
    }

    /**
     * start and limit are passed through unchanged and may be null.
     */
    fun getOrders(start: Int?, limit: Int?): Observable<McResult<Page<McOrder>>> {
        return network.order.getOrders(start, limit)
            .successConcatMap { page ->
                val ids = page.records.map { it.id }
                // Only the ids of records on this page are looked up, in one batch.
                // OrderPageMapper combines the matches with the page.
                local.pendingOrderPayed.getOrdersById(ids).successMap(OrderPageMapper(page))
            }
    }

    fun getStripeTransaction(order: McOrder): Observable<McResult<StripeTransaction>> = commonRepository.getStripeTransaction(order)

    fun getTsPayTransaction(orderId: String, amount: BigDecimal): Observable<McResult<Nullable<TsPayTransaction>>> {
        // The customer's verifiedEmail is passed along with the order id and amount.
        return commonRepository.customer.successConcatMap {
            commonRepository.getTsPayTransaction(it.verifiedEmail, orderId, amount)
        }
    }

    fun isLogged() = preferences.isLogged()
}
