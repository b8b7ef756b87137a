/*
 * Bundles an order with its display rows and a copy flag, and works out whether the copy action
 * shows. Rows can only be built through the three companion factories, because the constructor is
 * private. Each factory fills its own subset of fields and leaves the rest null.
 */
package com.torvifen.mc.model.mc

import java.math.BigDecimal
import java.util.Currency

data class McOrderDetail(
    val order: McOrder,
    val orderItems: List<McOrderItem>,
    val copyEnabled: Boolean
) {
    /**
     * Shown only when copying is enabled, neither pay nor retry is offered, and the order ended
     * CANCELED or REJECTED. The value is computed once, at construction.
     */
    val copyButtonVisible = copyEnabled && !order.payButtonVisible && !order.retryButtonVisible && (order.status == McExternalWorkflowStatus.CANCELED || order.status == McExternalWorkflowStatus.REJECTED)

    class McOrderItem private constructor (
        val rowNumber: Int,
        val description: String,
        val optionsDisplay: String?,
        val quantity: BigDecimal?,
        val price: BigDecimal?,
        val copyItem: McUpsertCartItem?,
        val shippingCost: BigDecimal?,
        val variation: BigDecimal?,
        val currency: Currency?
    ) {
        companion object {
            fun item(
                rowNumber: Int, description: String,
                optionsDisplay: String?,
                quantity: BigDecimal,
                price: BigDecimal,
                copyItem: McUpsertCartItem?,
                currency: Currency?,
            ): McOrderItem = McOrderItem(rowNumber, description, optionsDisplay, quantity, price, copyItem, null, null, currency)

            fun shipping(rowNumber: Int, description: String, shippingCost: BigDecimal): McOrderItem = McOrderItem(rowNumber, description, null, null, null, null, shippingCost, null, null)

            fun variation(rowNumber: Int, description: String, variation: BigDecimal): McOrderItem = McOrderItem(rowNumber, description, null, null, null, null, null, variation, null)
        }
    }
}
