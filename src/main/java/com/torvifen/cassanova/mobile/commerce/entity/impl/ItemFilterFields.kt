/*
 * Mirrors ItemFilter property for property, with a nullable Boolean for each list or flag and a
 * Fields type for each nested filter.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

/**
 * All properties default to null, so a no-argument instance is valid.
 */
data class ItemFilterFields(

    val id: Boolean? = null,
    val idCategory: Boolean? = null,
    val query: ItemQueryFilterFields? = null,
    val notId: Boolean? = null,
    val idAccount: Boolean? = null,
    val idSalesPoint: Boolean? = null,
    val idSalesPointIsNull: Boolean? = null,
    val accountAndLocal: AccountAndLocalFilterFields? = null

)
