/*
 * Holds a content record's id, account id, live flag, title and position, plus an optional
 * FidelityAccount and AppContentItem list; every property is nullable and defaults to null.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class AppContent(
    val id: Long? = null,
    val idFidelityAccount: Long? = null,
    val live: Boolean? = null,
    val title: String? = null,
    val position: Int? = null,
    val fidelityAccount: FidelityAccount? = null,
    val appContentItems: List<AppContentItem>? = null
)
