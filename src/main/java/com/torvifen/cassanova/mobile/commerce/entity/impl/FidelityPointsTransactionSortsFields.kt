/*
 * Mirrors FidelityPointsTransactionSorts' date property, but as a nullable Boolean instead of a
 * Long.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class FidelityPointsTransactionSortsFields (
    val date: Boolean? = null
)
