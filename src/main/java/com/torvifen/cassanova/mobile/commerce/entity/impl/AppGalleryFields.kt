package com.torvifen.cassanova.mobile.commerce.entity.impl

/**
 * Mirrors AppGallery with a nullable Boolean per scalar property, while the nested fidelityAccount
 * takes FidelityAccountFields instead.
 */
data class AppGalleryFields (
    val id: Boolean? = null,
    val idFidelityAccount: Boolean? = null,
    val live: Boolean? = null,
    val position: Boolean? = null,
    val image: Boolean? = null,
    val text: Boolean? = null,
    val lastUpdate: Boolean? = null,
    val fidelityAccount: FidelityAccountFields? = null,
)
