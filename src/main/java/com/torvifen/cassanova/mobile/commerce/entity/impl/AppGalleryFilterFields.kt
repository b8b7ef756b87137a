/*
 * Pairs each AppGalleryFilter property with a nullable Boolean flag.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class AppGalleryFilterFields (
    val id: Boolean? = null,
    val idFidelityAccount: Boolean? = null,
    val live: Boolean? = null,
)
