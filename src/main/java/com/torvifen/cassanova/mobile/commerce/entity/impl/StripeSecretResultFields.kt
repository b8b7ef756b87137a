/*
 * Nullable Boolean flags named after StripeSecretResult's two properties, both null unless given.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class StripeSecretResultFields(
    val id: Boolean? = null,
    val stripeClientSecret: Boolean? = null
)
