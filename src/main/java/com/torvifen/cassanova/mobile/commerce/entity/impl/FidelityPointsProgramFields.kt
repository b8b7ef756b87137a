package com.torvifen.cassanova.mobile.commerce.entity.impl

/**
 * Fields of 'FidelityPointsProgram' to load: one flag per property, nested selectors for the accounts and
 * prize configurations; null leaves a field unselected.
 */
data class FidelityPointsProgramFields(
    val id: Boolean? = null,
    val idFidelityCircuit: Boolean? = null,
    val name: Boolean? = null,
    val description: Boolean? = null,
    val validityStartDate: Boolean? = null,
    val validityEndDate: Boolean? = null,
    val pointsValidityEndDate: Boolean? = null,
    val fidelityPointsAccounts: FidelityPointsAccountFields? = null,
    val prizeConfigs: FidelityPrizeConfigFields? = null
)
