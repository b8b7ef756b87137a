/*
 * Flags ExternalOrdersWorkingDay properties; workingTimes takes one nested flags object, not a
 * list.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class ExternalOrdersWorkingDayFields(
        val day: Boolean? = null,
        val workingTimes: ExternalOrdersWorkingTimeFields? = null
)
