/*
 * Mirrors OptionValueBinding property for property: each scalar becomes a nullable Boolean, and
 * each nested object or the prices list becomes its matching Fields type.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class OptionValueBindingFields(
    val idItem: Boolean? = null,
    val idCategory: Boolean? = null,
    val idOptionValue: Boolean? = null,
    val optionValue: OptionValueFields? = null,
    val item: ItemFields? = null,
    val category: CategoryFields? = null,
    val prices: PriceFields? = null,
    val isDefault: Boolean? = null,
    val id: Boolean? = null,
    val idAccount: Boolean? = null,
    val idSalesPoint: Boolean? = null
)
