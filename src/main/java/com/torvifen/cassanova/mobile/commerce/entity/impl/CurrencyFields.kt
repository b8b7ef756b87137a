package com.torvifen.cassanova.mobile.commerce.entity.impl

/**
 * Fields available for Currency.
 *
 * @property id Selects the id of the currency
 * @property code Selects the currency code
 * @property name Selects the name of the currency
 * @property numberOfDecimals Selects the number of decimals of the currency
 * @property active Selects whether the currency is active
 */
data class CurrencyFields(
    val id: Boolean? = null,
    val code: Boolean? = null,
    val name: Boolean? = null,
    val numberOfDecimals: Boolean? = null,
    val active: Boolean? = null
)
