package com.torvifen.cassanova.mobile.commerce.entity.impl

import com.torvifen.cassanova.mobile.commerce.entity.enumeration.FidelityPrizeRedeemStatus

/**
 * Rappresenta la prenotazione di un premio dalla parte dell'utente
 */
data class FidelityPrizeRedeem (
    val id : Long? = null,
    // Stato della prenotazione
    val status: FidelityPrizeRedeemStatus? = null,
    val fidelityPrizeConfig: FidelityPrizeConfig? = null
)
