/*
 * Filters transactions by a nullable list of Long account ids, null by default.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class FidelityPrepaidTransactionFilter(
    val idFidelityPrepaidAccount: List<Long>? = null
)
