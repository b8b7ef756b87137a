/*
 * Mirrors AccessTokenResponse, holding nested Fields types in place of each value.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class AccessTokenResponseFields (
    val accessToken : AccessTokenFields? = null,
    val appCustomerDevice : AppCustomerDeviceFields? = null
)
