/*
 * Mirrors SalesPoint with Boolean flags for id and country, and one nested Fields object per
 * linked entity, including the two list properties.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class SalesPointFields (
        val id: Boolean? = null,
        val country: Boolean? = null,
        val account: AccountFields? = null,
        val licenses: LicenseFields? = null,
        val externalOrdersSettings: ExternalOrdersSettingsFields? = null,
        val fidelitySalesPoints: FidelitySalesPointFields? = null,
)
