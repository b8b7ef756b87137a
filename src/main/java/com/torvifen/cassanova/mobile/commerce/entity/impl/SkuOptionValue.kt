/*
 * Holds the ids of a Sku and an OptionValueBinding, optionally with both objects themselves; every
 * property is nullable and defaults to null.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class SkuOptionValue(
        val idSku: String? = null,
        val idOptionValueBinding: String? = null,
        val optionValueBinding: OptionValueBinding? = null,
        val sku: Sku? = null,
        val id: String? = null,
        val idAccount: Long? = null,
        val idSalesPoint: Long? = null
)
