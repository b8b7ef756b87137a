/*
 * Holds a day number and its working-time list, each nullable.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class ExternalOrdersWorkingDay(
        val day: Int? = null,
        val workingTimes: List<ExternalOrdersWorkingTime>? = null
)
