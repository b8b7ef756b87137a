/*
 * Mirrors each property of Item by name, giving every scalar a Boolean and every nested object or
 * list a matching Fields type.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

/**
 * Each entry defaults to null, so only the needed entries have to be given.
 */
data class ItemFields(
    val description: Boolean? = null,
    val descriptionExtended: Boolean? = null,
    val idDepartment: Boolean? = null,
    val idCategory: Boolean? = null,
    val soldByWeight: Boolean? = null,

    val department: DepartmentFields? = null,
    val category: CategoryFields? = null,
    val sku: SkuFields? = null,
    val optionBindings: OptionBindingFields? = null,
    val optionValueBindings: OptionValueBindingFields? = null,
    val prices: PriceFields? = null,
    val itemImages: ItemImageFields? = null,

    val id: Boolean? = null,
    val idAccount: Boolean? = null,
    val idSalesPoint: Boolean? = null
)
