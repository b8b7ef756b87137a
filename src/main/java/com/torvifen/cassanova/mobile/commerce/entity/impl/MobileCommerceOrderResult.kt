/*
 * Holds an order id and a Stripe client secret, both nullable and defaulting to null.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class MobileCommerceOrderResult(
    val id: String? = null,
    val stripeClientSecret: String? = null
)
