/*
 * Holds three optional Boolean flags, each defaulting to null when omitted.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class AppPromoFields (
    val id: Boolean? = null,
    val validityStartDate: Boolean? = null,
    val validityEndDate: Boolean? = null,
)
