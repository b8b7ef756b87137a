/*
 * How an external order is paid: CN_CREDIT, TSPAY, cash on delivery, Stripe.
 */
package com.torvifen.cassanova.mobile.commerce.entity.enumeration

enum class ExternalOrdersPaymentType {
    CN_CREDIT,
    TSPAY,
    CASH_ON_DELIVERY,
    STRIPE
}
