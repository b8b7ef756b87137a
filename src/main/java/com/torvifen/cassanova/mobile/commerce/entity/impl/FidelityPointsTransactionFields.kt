/*
 * Nullable Boolean flags, one per transaction attribute, all defaulting to null unless a caller
 * sets them.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class FidelityPointsTransactionFields(
        val id: Boolean? = null,
        val date: Boolean? = null,
        val fidelityPointsTransactionType: Boolean? = null,
        val amount: Boolean? = null,
        val extraPrice: Boolean? = null
)
