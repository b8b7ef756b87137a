/*
 * Filter criteria made of id lists, a sales-point null flag and a nested filter, all defaulting to
 * null.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class AppEntityFilter(
    val idAccount: List<Long>? = null,
    val idSalesPoint: List<Long>? = null,
    val idSalesPointIsNull: Boolean? = null,
    val accountAndLocal : AccountAndLocalFilter? = null
)
