/*
 * Links an option value with item and category references, prices and a default flag; each id sits
 * beside its optional embedded object, all null by default.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class OptionValueBinding(
    val idItem: String? = null,
    val idCategory: String? = null,
    val idOptionValue: String? = null,
    val optionValue: OptionValue? = null,
    val item: Item? = null,
    val category: Category? = null,
    val prices: List<Price>? = null,
    val isDefault: Boolean? = null,
    val id: String? = null,
    val idAccount: Long? = null,
    val idSalesPoint: Long? = null
)
