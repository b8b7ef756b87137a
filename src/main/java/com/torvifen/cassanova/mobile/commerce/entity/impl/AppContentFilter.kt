/*
 * Holds optional id lists and a live flag, each defaulting to null.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class AppContentFilter (
    val id: List<Long>? = null,
    val idFidelityAccount: List<Long>? = null,
    val live: Boolean? = null
)
