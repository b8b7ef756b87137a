/*
 * Pairs a nullable Boolean flag with each of AppContentFilter's three properties.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class AppContentFilterFields (
    val id: Boolean? = null,
    val idFidelityAccount: Boolean? = null,
    val live: Boolean? = null
)
