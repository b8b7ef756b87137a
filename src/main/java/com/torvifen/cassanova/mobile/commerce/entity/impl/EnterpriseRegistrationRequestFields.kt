/*
 * Mirrors the request's two fields as nullable Boolean flags, null by default.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class EnterpriseRegistrationRequestFields(
    val username: Boolean? = null,
    val password: Boolean? = null
)
