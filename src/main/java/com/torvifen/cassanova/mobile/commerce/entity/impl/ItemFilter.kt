/*
 * Holds optional item filter criteria as nullable lists, a Boolean flag and two nested filter
 * objects.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

/**
 * Every property defaults to null, so callers pass only the criteria they need by name.
 */
data class ItemFilter(

    val id: List<String>? = null,
    val idCategory: List<String>? = null,
    val query: ItemQueryFilter? = null,
    val notId: List<String>? = null,
    val idAccount: List<Long>? = null,
    val idSalesPoint: List<Long>? = null,
    val idSalesPointIsNull: Boolean? = null,
    val accountAndLocal: AccountAndLocalFilter? = null

)
