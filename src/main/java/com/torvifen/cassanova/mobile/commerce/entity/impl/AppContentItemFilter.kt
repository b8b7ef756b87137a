/*
 * Holds id lists, a live flag and status text, all null by default.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class AppContentItemFilter(
    val id: List<Long>? = null,
    val idAppContent: List<Long>? = null,
    val live: Boolean? = null,
    val status: String? = null
)
