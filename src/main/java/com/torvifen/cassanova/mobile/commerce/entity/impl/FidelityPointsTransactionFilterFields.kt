/*
 * Mirrors FidelityPointsTransactionFilter property for property, with a nullable Boolean in place
 * of each value; all nine default to null, so unset flags stay null.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class FidelityPointsTransactionFilterFields(
        val id: Boolean? = null,
        val idFidelityIdentifier: Boolean? = null,
        val idFidelityPointsAccount: Boolean? = null,
        val idFidelityPrizeRedeem: Boolean? = null,
        val idBill: Boolean? = null,
        val idDevice: Boolean? = null,
        val dateFrom: Boolean? = null,
        val dateTo: Boolean? = null,
        val fidelityPointsTransactionType: Boolean? = null
)
