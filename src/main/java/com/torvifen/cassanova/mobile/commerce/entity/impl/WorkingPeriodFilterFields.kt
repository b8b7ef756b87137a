/*
 * Has one nullable Boolean per WorkingPeriodFilter property name, all null by default.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class WorkingPeriodFilterFields(
    val datetimeFrom: Boolean?=null,
    val dateTo: Boolean?=null
)
