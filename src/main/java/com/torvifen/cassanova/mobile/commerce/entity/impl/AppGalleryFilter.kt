/*
 * Filter whose id fields hold lists of values, while live is a single nullable Boolean.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class AppGalleryFilter (
    val id: List<Long>? = null,
    val idFidelityAccount: List<Long>? = null,
    val live: Boolean? = null,
)
