package com.torvifen.cassanova.mobile.commerce.entity.impl

import com.torvifen.commons.util.date.Timestamp

/**
 * Entity 'FidelityPointsProgram': a points program, the customer's accounts in it (only the logged customer's
 * are returned) and its prize configurations.
 */
data class FidelityPointsProgram(
    val id: Long? = null,
    val idFidelityCircuit: Long? = null,
    val name: String? = null,
    val description: String? = null,
    val validityStartDate: Timestamp? = null,
    val validityEndDate: Timestamp? = null,
    val pointsValidityEndDate: Timestamp? = null,
    val fidelityPointsAccounts: List<FidelityPointsAccount>? = null,
    val prizeConfigs: List<FidelityPrizeConfig>? = null
)
