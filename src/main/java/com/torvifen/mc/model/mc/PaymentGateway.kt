/*
 * Payment gateway in use, one of TS_PAY or STRIPE.
 */
package com.torvifen.mc.model.mc

enum class PaymentGateway {
    TS_PAY,
    STRIPE
}
