/*
 * Carries a list of sales point ids plus a separate null-check flag.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class AccountAndLocalFilter (
    val idSalesPoint : List<Long>? = null,
    val idSalesPointIsNull : Boolean? = null
)
