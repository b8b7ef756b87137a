/*
 * Status of a prize redemption: requested, redeemed or canceled.
 */
package com.torvifen.cassanova.mobile.commerce.entity.enumeration

enum class FidelityPrizeRedeemStatus {
    REQUESTED,
    REDEEMED,
    CANCELED
}
