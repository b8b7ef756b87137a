/*
 * Holds one nullable Boolean flag per transaction property, and every flag defaults to null when
 * omitted.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class FidelityPrepaidTransactionFields(
    val id: Boolean? = null,
    val idFidelityPrepaidAccount: Boolean? = null,
    val date: Boolean? = null,
    val fidelityPrepaidTransactionType: Boolean? = null,
    val amount: Boolean? = null
)
