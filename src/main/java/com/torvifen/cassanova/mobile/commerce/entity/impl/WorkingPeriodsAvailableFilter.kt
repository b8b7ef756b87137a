/*
 * Carries optional datetimeFrom and datetimeTo Timestamp bounds, both null unless set.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

import com.torvifen.commons.util.date.Timestamp

data class WorkingPeriodsAvailableFilter(
    val datetimeFrom: Timestamp? = null,
    val datetimeTo: Timestamp? = null
)
