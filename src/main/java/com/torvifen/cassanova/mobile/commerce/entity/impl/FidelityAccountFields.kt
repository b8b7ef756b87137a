/*
 * Mirrors FidelityAccount property by property, using nullable Boolean flags for plain values and
 * nested Fields types for related entities.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class FidelityAccountFields(
        val id: Boolean? = null,
        val websiteLink: Boolean? = null,
        val facebookLink: Boolean? = null,
        val twitterLink: Boolean? = null,
        val googleplusLink: Boolean? = null,
        val email: Boolean? = null,
        val phoneNumber: Boolean? = null,
        val account: AccountFields? = null,
        val fidelitySalesPoints: FidelitySalesPointFields? = null,
        val fidelityCircuit: FidelityCircuitFields? = null
)
