/*
 * Links a communication id to a sales point id, optionally carrying the sales point itself.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class AppCommunicationFidelitySalesPoint(
    val idAppCommunication: Long? = null,
    val idFidelitySalesPoint: Long? = null,
    val fidelitySalesPoint: FidelitySalesPoint? = null
)
