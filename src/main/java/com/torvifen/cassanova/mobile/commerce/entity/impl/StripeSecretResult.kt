/*
 * Holds an id and a client secret string, both nullable and null by default.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class StripeSecretResult(val id: String? = null, val stripeClientSecret: String? = null)
