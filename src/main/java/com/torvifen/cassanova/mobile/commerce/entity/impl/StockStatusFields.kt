/*
 * Mirrors StockStatus property by property, with each value replaced by a nullable Boolean that
 * defaults to null.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class StockStatusFields (
    val stockLevel : Boolean? = null,
    val incomingQuantity : Boolean? = null,
    val outgoingQuantity : Boolean? = null,
    val id : Boolean? = null,
    val idAccount : Boolean? = null,
    val idSalesPoint : Boolean? = null
)
