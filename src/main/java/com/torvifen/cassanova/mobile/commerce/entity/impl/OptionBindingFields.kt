/*
 * Holds one nullable Boolean per OptionBinding property, under the same names, except option,
 * which nests an OptionFields instead of a flag.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class OptionBindingFields(
    val idItem: Boolean? = null,
    val idCategory: Boolean? = null,
    val idOption: Boolean? = null,
    val bindingType: Boolean? = null,
    val position: Boolean? = null,
    val option: OptionFields? = null,
    val id : Boolean? = null,
    val idAccount : Boolean? = null,
    val idSalesPoint : Boolean? = null
)
