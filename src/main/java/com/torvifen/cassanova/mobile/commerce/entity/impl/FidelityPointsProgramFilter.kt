package com.torvifen.cassanova.mobile.commerce.entity.impl

import com.torvifen.commons.util.date.Datetime

/**
 * Filter of 'FidelityPointsProgram': program ids, the fidelity sales points the program belongs to, and the
 * latest allowed points validity end (programs whose points expired before it are left out).
 */
data class FidelityPointsProgramFilter(
    val id: List<Long>? = null,
    val idFidelitySalesPoint: List<Long>? = null,
    val pointsValidityEndDateEnd: Datetime? = null
)
