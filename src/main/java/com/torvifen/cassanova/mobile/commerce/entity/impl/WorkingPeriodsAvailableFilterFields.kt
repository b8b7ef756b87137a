/*
 * Mirrors WorkingPeriodsAvailableFilter with a nullable Boolean per property, null by default.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class WorkingPeriodsAvailableFilterFields(
    val datetimeFrom: Boolean? = null,
    val datetimeTo: Boolean? = null
)
