/*
 * Pairs with MobileCommerceOrdersErrorResponse, but errors here is a single
 * ExternalOrdersErrorFields rather than a list.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class MobileCommerceOrdersErrorResponseFields(
    val errors: ExternalOrdersErrorFields? = null
)
