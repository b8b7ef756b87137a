/*
 * Mirrors MobileCommerceOrderResult with one nullable Boolean per property, each defaulting to
 * null.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class MobileCommerceOrderResultFields(
    val id: Boolean? = null,
    val stripeClientSecret: Boolean? = null
)
