/*
 * Holds one nullable Long value for date, which defaults to null.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class FidelityPrepaidTransactionSorts(
    val date: Long? = null
)
