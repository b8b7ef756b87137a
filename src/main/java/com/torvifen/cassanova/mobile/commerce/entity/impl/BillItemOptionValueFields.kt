/*
 * Mirrors BillItemOptionValue property by property, with nullable Boolean flags and a nested
 * OptionValueFields.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class BillItemOptionValueFields(
    val idOptionValue: Boolean? = null,
    val price: Boolean? = null,
    val percentagePrice: Boolean? = null,
    val optionValue: OptionValueFields? = null
)
