/*
 * Read-only gallery record whose properties are all nullable and default to null, so callers may
 * set any subset by name.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

import com.torvifen.commons.util.date.Timestamp

data class AppGallery (
    val id: Long? = null,
    val idFidelityAccount: Long? = null,
    val live: Boolean? = null,
    val position: Int? = null,
    val image: String? = null,
    val text: String? = null,
    val lastUpdate: Timestamp? = null,
    val fidelityAccount: FidelityAccount? = null,
)
