/*
 * Translates backend external-order payment types into the app's PaymentType, each to the constant
 * of the same name.
 */
package com.torvifen.mc.model.mapping

import com.torvifen.cassanova.mobile.commerce.entity.enumeration.ExternalOrdersPaymentType
import com.torvifen.mc.model.mc.PaymentType

fun ExternalOrdersPaymentType.toMcPaymentType(): PaymentType {
    // No else branch: a new backend type will not compile until mapped.
    return when (this) {
        ExternalOrdersPaymentType.CN_CREDIT -> PaymentType.CN_CREDIT
        ExternalOrdersPaymentType.TSPAY -> PaymentType.TSPAY
        ExternalOrdersPaymentType.CASH_ON_DELIVERY -> PaymentType.CASH_ON_DELIVERY
        ExternalOrdersPaymentType.STRIPE -> PaymentType.STRIPE
    }
}
