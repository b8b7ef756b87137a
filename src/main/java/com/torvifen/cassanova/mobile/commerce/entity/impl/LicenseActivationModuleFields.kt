/*
 * Nullable Boolean flags for two ids, plus nested ModuleFields for module.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class LicenseActivationModuleFields(
    val idModule: Boolean? = null,
    val idActivation: Boolean? = null,
    val module: ModuleFields? = null
)
