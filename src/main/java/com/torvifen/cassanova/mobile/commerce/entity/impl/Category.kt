/*
 * Immutable category data with text, image URL, binding lists and id, account and sales point
 * keys.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class Category(
    val description: String? = null,
    val imageUrl: String? = null,
    val optionBindings: List<OptionBinding?>? = null,
    val optionValueBindings: List<OptionValueBinding?>? = null,
    val id: String? = null,
    val idAccount: Long? = null,
    val idSalesPoint: Long? = null
)
