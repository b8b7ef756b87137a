/*
 * Mirrors FidelityPrepaidTransactionType constant for constant, in the same order.
 */
package com.torvifen.mc.model.mc

enum class PrepaidTransactionType {
    RELOAD,
    SALE,
    CORRECTION,
    INITIAL_AMOUNT
}
