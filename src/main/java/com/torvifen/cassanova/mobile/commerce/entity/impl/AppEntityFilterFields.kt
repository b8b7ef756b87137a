/*
 * Mirrors AppEntityFilter's properties as nullable Boolean flags, with a nested fields class for
 * accountAndLocal.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class AppEntityFilterFields(
    val idAccount: Boolean? = null,
    val idSalesPoint: Boolean? = null,
    val idSalesPointIsNull: Boolean? = null,
    val accountAndLocal: AccountAndLocalFilterFields? = null
)
