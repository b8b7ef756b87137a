/*
 * Kind of prepaid transaction: reload, sale, correction or initial amount.
 */
package com.torvifen.cassanova.mobile.commerce.entity.enumeration

enum class FidelityPrepaidTransactionType {
    RELOAD,
    SALE,
    CORRECTION,
    INITIAL_AMOUNT
}
