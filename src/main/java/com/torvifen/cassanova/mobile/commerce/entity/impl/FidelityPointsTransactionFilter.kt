/*
 * Groups optional values: id lists (idBill holds Strings, the rest Longs), one device id, two
 * Datetime bounds and a type string; every property defaults to null, so any subset can be set.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

import com.torvifen.commons.util.date.Datetime

data class FidelityPointsTransactionFilter (
        val id: List<Long>? = null,
        val idFidelityIdentifier: List<Long>? = null,
        val idFidelityPointsAccount: List<Long>? = null,
        val idFidelityPrizeRedeem: List<Long>? = null,
        val idBill: List<String>? = null,
        val idDevice: Long? = null,
        val dateFrom: Datetime? = null,
        val dateTo: Datetime? = null,
        val fidelityPointsTransactionType: String? = null
)
