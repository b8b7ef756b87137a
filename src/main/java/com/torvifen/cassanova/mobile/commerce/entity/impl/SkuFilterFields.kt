/*
 * Nullable Boolean flags and a nested AccountAndLocalFilterFields, all null by default, so callers
 * set only the ones they need.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class SkuFilterFields(
        val id: Boolean? = null,
        val notId: Boolean? = null,
        val idAccount: Boolean? = null,
        val idSalesPoint: Boolean? = null,
        val idSalesPointIsNull: Boolean? = null,
        val accountAndLocal: AccountAndLocalFilterFields? = null
)
