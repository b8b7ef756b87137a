/*
 * Holds a created order's result; the four payment-provider fields are nullable and must be
 * null-checked before use.
 */
package com.torvifen.mc.model.mc

import java.math.BigDecimal

data class CreateOrderResult(
        val salesPointId: Long,
        val orderId: String,
        val paymentType: PaymentType,
        val amount: BigDecimal,
        val tsPayUrl: String?,
        val tsPayTransactionId: String?,
        val stripeClientSecret: String?,
        val stripePublishableKey: String?
)
