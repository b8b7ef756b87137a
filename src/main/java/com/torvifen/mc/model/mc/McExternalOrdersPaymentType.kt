/*
 * Same constants as ExternalOrdersPaymentType but in another order, so ordinals differ.
 */
package com.torvifen.mc.model.mc

enum class McExternalOrdersPaymentType {
    TSPAY,
    STRIPE,
    CN_CREDIT,
    CASH_ON_DELIVERY
}
