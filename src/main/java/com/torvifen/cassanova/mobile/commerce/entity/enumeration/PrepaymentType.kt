/*
 * Prepayment method: CN_CREDIT, TSPAY or STRIPE, with no cash on delivery.
 */
package com.torvifen.cassanova.mobile.commerce.entity.enumeration

enum class PrepaymentType {
    CN_CREDIT,
    TSPAY,
    STRIPE
}
