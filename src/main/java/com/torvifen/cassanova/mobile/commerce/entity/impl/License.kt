/*
 * Holds a nullable id, active flag and activation list, each defaulting to null.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class License(
    val id: Long? = null,
    val active: Boolean? = null,
    val licenseActivations: List<LicenseActivation>? = null
)
