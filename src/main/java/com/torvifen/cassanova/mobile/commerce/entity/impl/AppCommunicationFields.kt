/*
 * Mirrors AppCommunication, with Boolean flags for scalar properties and one nested fields object
 * each for the sales-point list and the promo.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class AppCommunicationFields(
    val id: Boolean? = null,
    val communicationType: Boolean? = null,
    val title: Boolean? = null,
    val text: Boolean? = null,
    val image: Boolean? = null,
    val fidelitySalesPoints: AppCommunicationFidelitySalesPointFields? = null,
    val appPromo: AppPromoFields? = null
)
