/*
 * Kind of movement on a points account, including corrections and initial amount.
 */
package com.torvifen.cassanova.mobile.commerce.entity.enumeration

enum class FidelityPointsTransactionType {
    ACHIEVEMENT,
    PRIZE_REDEEM,
    PRIZE_REDEEM_CANCELED,
    CORRECTION,
    INITIAL_AMOUNT
}
