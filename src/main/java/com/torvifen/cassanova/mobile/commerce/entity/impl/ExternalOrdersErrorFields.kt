package com.torvifen.cassanova.mobile.commerce.entity.impl

/**
 * Fields of [ExternalOrdersError] to load; null leaves a field unselected.
 */
data class ExternalOrdersErrorFields(
    val code: Boolean? = null,
    val idSku: Boolean? = null,
    val rowNumbers: Boolean? = null
)
