/*
 * Nullable Boolean flags for id and active, with nested LicenseActivationFields under
 * licenseActivations.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class LicenseFields(
    val id: Boolean? = null,
    val active: Boolean? = null,
    val licenseActivations: LicenseActivationFields? = null
)
