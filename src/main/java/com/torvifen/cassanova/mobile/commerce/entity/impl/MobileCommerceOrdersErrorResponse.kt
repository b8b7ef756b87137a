/*
 * Wraps a nullable list of ExternalOrdersError, which is null when not supplied.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class MobileCommerceOrdersErrorResponse(
    val errors: List<ExternalOrdersError>? = null
)
