/*
 * Nullable Boolean flags matching AppContentItemFilter's four properties, each null by default.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class AppContentItemFilterFields(
    val id: Boolean? = null,
    val idAppContent: Boolean? = null,
    val live: Boolean? = null,
    val status: Boolean? = null
)
