package com.torvifen.cassanova.mobile.commerce.entity.impl

import com.torvifen.cassanova.mobile.commerce.entity.enumeration.BindingType

/**
 * Option binding entity.
 */
data class OptionBinding(
    val idItem: String? = null,
    val idCategory: String? = null,
    val idOption: String? = null,
    val bindingType: BindingType? = null,
    val position: Int? = null,
    val option: Option? = null,
    val id : String? = null,
    val idAccount : Long? = null,
    val idSalesPoint : Long? = null
)
