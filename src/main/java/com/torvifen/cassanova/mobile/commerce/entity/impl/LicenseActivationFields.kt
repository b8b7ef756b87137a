/*
 * Boolean flags per field, except the module list, which nests LicenseActivationModuleFields; all
 * default null.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class LicenseActivationFields(
    val id: Boolean? = null,
    val validityStartDate: Boolean? = null,
    val validityEndDate: Boolean? = null,
    val licenseActivationModules: LicenseActivationModuleFields? = null
)
