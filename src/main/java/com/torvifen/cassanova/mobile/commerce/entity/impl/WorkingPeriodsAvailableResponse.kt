/*
 * Wraps an optional WorkingPeriodSlot list; a null list and an empty list remain distinct.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class WorkingPeriodsAvailableResponse(
    val slots: List<WorkingPeriodSlot>? = null
)
