/*
 * Holds one nullable Boolean flag for the date sort, null by default.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class FidelityPrepaidTransactionSortsFields(
    val date: Boolean? = null
)
