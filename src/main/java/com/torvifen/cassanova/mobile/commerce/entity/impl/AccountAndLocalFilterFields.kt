/*
 * Mirrors AccountAndLocalFilter with one nullable Boolean per property instead of values.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class AccountAndLocalFilterFields (
    val idSalesPoint : Boolean? = null,
    val idSalesPointIsNull : Boolean? = null
)
