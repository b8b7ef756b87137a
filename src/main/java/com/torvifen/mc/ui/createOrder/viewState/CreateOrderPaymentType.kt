/*
 * Describes one payment option on the order form, with its label, an optional prepaid credit
 * balance and the order total that the balance is checked against.
 */
package com.torvifen.mc.ui.createOrder.viewState

import com.torvifen.mc.common.toPriceString
import com.torvifen.mc.core.R
import com.torvifen.mc.model.mc.PaymentType
import com.torvifen.mc.singleton.getString
import java.math.BigDecimal

data class CreateOrderPaymentType(
    val paymentType: PaymentType,
    val display: String,
    val creditAvailable: BigDecimal?,
    val total: BigDecimal,
    val selected: Boolean,
) {
    /**
     * A null credit means the option has no balance to check, so it is never flagged as
     * insufficient.
     */
    val insufficientCredit = creditAvailable != null && creditAvailable < total
    val displayInsufficientCredit = creditAvailable?.let {
        getString(R.string.order_insufficient_credit, it.toPriceString())
    }.orEmpty()
}
