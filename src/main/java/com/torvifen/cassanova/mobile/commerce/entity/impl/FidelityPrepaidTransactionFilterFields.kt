/*
 * Carries a single nullable Boolean flag for the account-id filter field.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class FidelityPrepaidTransactionFilterFields(
    val idFidelityPrepaidAccount: Boolean? = null
)
