/*
 * Holds an optional datetimeFrom and dateTo Datetime pair, both null unless set.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

import com.torvifen.commons.util.date.Datetime

data class WorkingPeriodFilter(
    val datetimeFrom: Datetime?=null,
    val dateTo: Datetime?=null
)
