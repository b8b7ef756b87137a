/*
 * Holds one optional Long date value, which stays null unless a caller sets it.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class FidelityPointsTransactionSorts (
    val date: Long? = null
)
