/*
 * Pairs a nested FidelityPrize with BigDecimal points and extra price, and every property defaults
 * to null.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

import java.math.BigDecimal

/**
 * The generated equals uses BigDecimal.equals, so points of 1.0 and 1.00 make two configs unequal.
 */
data class FidelityPrizeConfig(
    val id: Long? = null,
    val idFidelityPointsProgram: Long? = null,
    val points: BigDecimal? = null,
    val extraPrice: BigDecimal? = null,
    val name: String? = null,
    val description: String? = null,
    val fidelityPrize: FidelityPrize? = null
)
