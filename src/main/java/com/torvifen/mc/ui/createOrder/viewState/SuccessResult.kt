/*
 * Tells the form how order creation ended: completed, or handed on to TsPay or Stripe with the
 * identifiers, amount and keys that payment step uses.
 */
package com.torvifen.mc.ui.createOrder.viewState

import java.math.BigDecimal

sealed class SuccessResult {
    object Completed : SuccessResult()
    class ToTsPay(val salesPointId: Long, val orderId: String, val trxId: String, val tsPayUrl: String) : SuccessResult()
    class ToStripe(val salesPointId: Long, val orderId: String, val amount: BigDecimal, val stripePublishableKey: String, val stripeClientSecret: String) : SuccessResult()
}
