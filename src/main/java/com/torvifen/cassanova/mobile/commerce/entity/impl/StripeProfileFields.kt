/*
 * One nullable Boolean per StripeProfile property, same names; all default to null, so an unset
 * flag stays distinct from false.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class StripeProfileFields(
    val id: Boolean? = null,
    val description: Boolean? = null,
    val publishableKey: Boolean? = null,
    val idAccount: Boolean? = null,
    val idSalesPoint: Boolean? = null
)
