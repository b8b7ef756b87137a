/*
 * Holds a promo id with validity start and end Timestamps, all nullable.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

import com.torvifen.commons.util.date.Timestamp

data class AppPromo (
    val id: Long? = null,
    val validityStartDate: Timestamp? = null,
    val validityEndDate: Timestamp? = null,
)
