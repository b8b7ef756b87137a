/*
 * Response holder for slot data that may be absent and defaults to null.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class WorkingPeriodsAvailableResponseFields(val slots: WorkingPeriodSlotFields? = null)
