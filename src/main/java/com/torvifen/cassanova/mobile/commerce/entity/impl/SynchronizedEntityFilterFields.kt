/*
 * Holds one nullable Boolean flag per SynchronizedEntityFilter property, with the nested
 * AccountAndLocalFilterFields matching the nested filter.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class SynchronizedEntityFilterFields(
        val notId: Boolean? = null,
        val idAccount: Boolean? = null,
        val idSalesPoint: Boolean? = null,
        val idSalesPointIsNull: Boolean? = null,
        val accountAndLocal: AccountAndLocalFilterFields? = null
)
