package com.torvifen.cassanova.mobile.commerce.entity.impl

/**
 * A currency
 *
 * @property id Gets the id of the currency
 * @property code Gets the currency code
 * @property name Gets the name of the currency
 * @property numberOfDecimals Gets the number of decimals of the currency
 * @property active Gets whether the currency is active
 */
data class Currency(
    val id: Long? = null,
    val code: String? = null,
    val name: String? = null,
    val numberOfDecimals: Int? = null,
    val active: Boolean? = null
)
