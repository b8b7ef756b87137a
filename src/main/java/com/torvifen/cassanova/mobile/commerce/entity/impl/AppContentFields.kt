/*
 * Mirrors the properties of AppContent as nullable Boolean flags, with nested flag objects for the
 * fidelity account and the content items.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class AppContentFields (
    val id: Boolean? = null,
    val idFidelityAccount: Boolean? = null,
    val live: Boolean? = null,
    val title: Boolean? = null,
    val position: Boolean? = null,
    val fidelityAccount: FidelityAccountFields? = null,
    val appContentItems: AppContentItemFields? = null
)
