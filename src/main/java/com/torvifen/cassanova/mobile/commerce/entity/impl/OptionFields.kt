/*
 * Holds nullable Boolean flags per property, with optionValues nesting an OptionValueFields rather
 * than a single flag.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class OptionFields(
    val description: Boolean? = null,
    val externalId: Boolean? = null,
    val optionValues: OptionValueFields? = null,
    val id: Boolean? = null,
    val idAccount: Boolean? = null,
    val idSalesPoint: Boolean? = null
)
