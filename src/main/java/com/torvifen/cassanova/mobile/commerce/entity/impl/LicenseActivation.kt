/*
 * Holds an id, start and end Timestamps and a module list; every field may be null.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

import com.torvifen.commons.util.date.Timestamp

data class LicenseActivation(
    val id: Long? = null,
    val validityStartDate: Timestamp? = null,
    val validityEndDate: Timestamp? = null,
    val licenseActivationModules: List<LicenseActivationModule>? = null
)
