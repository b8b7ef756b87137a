/*
 * Pairs an access token with a device record; both nullable, defaulting to null.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class AccessTokenResponse (
    val accessToken : AccessToken? = null,
    val appCustomerDevice : AppCustomerDevice? = null
)
