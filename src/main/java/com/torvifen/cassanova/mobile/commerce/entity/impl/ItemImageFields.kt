/*
 * Mirrors ItemImage property for property, with a nullable Boolean in place of each value, all
 * defaulting to null.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class ItemImageFields(

    val idItem: Boolean? = null,
    val imageUrl: Boolean? = null,
    val id: Boolean? = null,
    val idAccount: Boolean? = null,
    val idSalesPoint: Boolean? = null

)
