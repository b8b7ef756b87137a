/*
 * Carries a username and password, each nullable and null by default.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class EnterpriseRegistrationRequest(
    val username: String? = null,
    val password: String? = null
)
