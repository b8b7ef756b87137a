/*
 * Mirrors the four AppCommunicationFilter properties as nullable Boolean flags, each defaulting to
 * null.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class AppCommunicationFilterFields(
    val id: Boolean? = null,
    val idFidelitySalesPoint: Boolean? = null,
    val communicationType: Boolean? = null,
    val idAppCustomerDevice: Boolean? = null
)
