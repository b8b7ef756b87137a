/*
 * Mirrors Account: a Boolean for id, nested CurrencyFields for currency.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class AccountFields (
    val id : Boolean? = null,
    val currency : CurrencyFields? = null
)
