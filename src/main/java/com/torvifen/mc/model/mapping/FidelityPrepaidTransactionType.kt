/*
 * Turns a backend prepaid transaction type into the app's PrepaidTransactionType of the same name;
 * the customer mapping drops transactions with a null type before calling it.
 */
package com.torvifen.mc.model.mapping

import com.torvifen.cassanova.mobile.commerce.entity.enumeration.FidelityPrepaidTransactionType
import com.torvifen.mc.model.mc.PrepaidTransactionType

fun FidelityPrepaidTransactionType.toMcPrepaidTransactionType(): PrepaidTransactionType {
    // The when is exhaustive without else, so unmapped constants fail at compile time.
    return when(this) {
        FidelityPrepaidTransactionType.RELOAD -> PrepaidTransactionType.RELOAD
        FidelityPrepaidTransactionType.SALE -> PrepaidTransactionType.SALE
        FidelityPrepaidTransactionType.CORRECTION -> PrepaidTransactionType.CORRECTION
        FidelityPrepaidTransactionType.INITIAL_AMOUNT -> PrepaidTransactionType.INITIAL_AMOUNT
    }
}
