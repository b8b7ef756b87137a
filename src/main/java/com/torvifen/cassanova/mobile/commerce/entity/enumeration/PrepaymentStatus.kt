/*
 * Status of a prepayment: waiting, authorized, payed, failed or refunded.
 */
package com.torvifen.cassanova.mobile.commerce.entity.enumeration

enum class PrepaymentStatus {
    WAITING,
    AUTHORIZED,
    PAYED,
    FAILED,
    REFUNDED
}
