/*
 * Mirrors SkuOptionValue property by property: plain values become nullable Boolean flags and
 * related objects become nested Fields types, all null by default.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class SkuOptionValueFields(
        val idSku: Boolean? = null,
        val idOptionValueBinding: Boolean? = null,
        val optionValueBinding: OptionValueBindingFields? = null,
        val sku: SkuFields? = null,
        val id: Boolean? = null,
        val idAccount: Boolean? = null,
        val idSalesPoint: Boolean? = null
)
