/*
 * Mirrors FidelityPrizeRedeem field by field: a Boolean flag per scalar, and a
 * FidelityPrizeConfigFields object for the nested configuration.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class FidelityPrizeRedeemFields (
        val id : Boolean? = null,
        // Stato della prenotazione
        val status: Boolean? = null,
        val fidelityPrizeConfig: FidelityPrizeConfigFields? = null
)
