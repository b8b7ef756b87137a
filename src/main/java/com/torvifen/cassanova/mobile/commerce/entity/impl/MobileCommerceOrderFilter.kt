/*
 * Order criteria as optional lists of ids, sales points and statuses, plus an optional datetime
 * range.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

import com.torvifen.commons.util.date.Datetime

data class MobileCommerceOrderFilter(
    val id: List<String>? = null,
    val idSalesPoint: List<Long>? = null,
    val status: List<String>? = null,
    val datetimeFrom: Datetime? = null,
    val datetimeTo: Datetime? = null,
)
