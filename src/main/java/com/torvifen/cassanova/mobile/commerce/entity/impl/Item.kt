/*
 * Holds an item record as an immutable value, with scalar fields, nested related objects and
 * lists.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

/**
 * Every property defaults to null, so any subset can be set by named arguments.
 */
data class Item(
    val description: String? = null,
    val descriptionExtended: String? = null,
    val idDepartment: String? = null,
    val idCategory: String? = null,
    val soldByWeight: Boolean? = null,

    val department: Department? = null,
    val category: Category? = null,
    val sku: List<Sku>? = null,
    val optionBindings: List<OptionBinding>? = null,
    val optionValueBindings: List<OptionValueBinding>? = null,
    val prices: List<Price>? = null,
    val itemImages: List<ItemImage>? = null,

    val id: String? = null,
    val idAccount: Long? = null,
    val idSalesPoint: Long? = null
)
