package com.torvifen.cassanova.mobile.commerce.entity.impl

/**
 * Sorting of 'FidelityPointsProgram': 1 ascending, -1 descending, null not sorted.
 */
data class FidelityPointsProgramSorts(
    val pointsValidityEndDate: Long? = null
)
