/*
 * Holds optional filter criteria, all null by default, with nested account-and-local criteria held
 * in an AccountAndLocalFilter.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class SynchronizedEntityFilter(
        val notId: List<String>? = null,
        val idAccount: List<Long>? = null,
        val idSalesPoint: List<Long>? = null,
        val idSalesPointIsNull: Boolean? = null,
        val accountAndLocal: AccountAndLocalFilter? = null
)
