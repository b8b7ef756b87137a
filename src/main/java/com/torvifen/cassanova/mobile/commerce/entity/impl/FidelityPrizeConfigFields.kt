/*
 * Holds a nullable Boolean flag per prize-configuration property, all null by default; the nested
 * prize gets its own FidelityPrizeFields object.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class FidelityPrizeConfigFields (
        val id: Boolean? = null,
        val idFidelityPointsProgram: Boolean? = null,
        val points: Boolean? = null,
        val extraPrice: Boolean? = null,
        val name: Boolean? = null,
        val description: Boolean? = null,
        val fidelityPrize: FidelityPrizeFields? = null
)
