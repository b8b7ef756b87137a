/*
 * Mirrors each MobileCommerceOrderFilter property name with a nullable Boolean flag, all
 * defaulting to null.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class MobileCommerceOrderFilterFields(
    val id: Boolean? = null,
    val idSalesPoint: Boolean? = null,
    val status: Boolean? = null,
    val datetimeFrom: Boolean? = null,
    val datetimeTo: Boolean? = null,
)
