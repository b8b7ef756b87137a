/*
 * Bundles an order's sales point, total, Stripe publishable key and secret.
 */
package com.torvifen.mc.model.mc

import java.math.BigDecimal

class StripeTransaction(
    val salesPointId: Long,
    val orderId: String,
    val stripePublishableKey: String,
    val total: BigDecimal,
    val secret: String
)
