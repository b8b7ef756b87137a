/*
 * Mirrors FidelityPrepaidAccount with a nullable Boolean per property, and nests
 * FidelityPrepaidTransactionFields for the transaction list.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class FidelityPrepaidAccountFields (
    val id: Boolean? = null,
    val idFidelitySalesPoint: Boolean? = null,
    val creationDate: Boolean? = null,
    val amount: Boolean? = null,
    val transactions: FidelityPrepaidTransactionFields? = null
)
