/*
 * Nullable Boolean flags named after SynchronizedEntity's three properties; data-class equality
 * compares all three.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class SynchronizedEntityFields(
    val id: Boolean? = null,
    val idAccount: Boolean? = null,
    val idSalesPoint: Boolean? = null
)
