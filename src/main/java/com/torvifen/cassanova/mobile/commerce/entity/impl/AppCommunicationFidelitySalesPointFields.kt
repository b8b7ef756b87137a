/*
 * Mirrors AppCommunicationFidelitySalesPoint, with a Boolean for each id and nested
 * FidelitySalesPointFields for the sales point.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class AppCommunicationFidelitySalesPointFields(
    val idAppCommunication: Boolean? = null,
    val idFidelitySalesPoint: Boolean? = null,
    val fidelitySalesPoint: FidelitySalesPointFields? = null
)
