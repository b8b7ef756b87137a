/*
 * Holds two Long ids and a Module, each nullable and null by default.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class LicenseActivationModule(
    val idModule: Long? = null,
    val idActivation: Long? = null,
    val module: Module? = null
)
