/*
 * Groups a profile's ids, description and publishable key; every property is nullable and null by
 * default.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class StripeProfile(
    val id: Long? = null,
    val description: String? = null,
    val publishableKey: String? = null,
    val idAccount: Long? = null,
    val idSalesPoint: Long? = null
)
