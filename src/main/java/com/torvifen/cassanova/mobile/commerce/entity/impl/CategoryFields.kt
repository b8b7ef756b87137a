package com.torvifen.cassanova.mobile.commerce.entity.impl

/**
 * Fields available for Category.
 *
 * @property description Selects the description of the category
 * @property imageUrl Selects the image of the category
 * @property optionBindings Selects the bound options
 * @property optionValueBindings Selects the bound option values
 * @property id Selects the technical identifier
 * @property idAccount Selects the Account id
 * @property idSalesPoint Selects the SalesPoint id
 */
data class CategoryFields(
    val description: Boolean? = null,
    val imageUrl: Boolean? = null,
    val optionBindings: OptionBindingFields? = null,
    val optionValueBindings: OptionValueBindingFields? = null,
    val id: Boolean? = null,
    val idAccount: Boolean? = null,
    val idSalesPoint: Boolean? = null
)
