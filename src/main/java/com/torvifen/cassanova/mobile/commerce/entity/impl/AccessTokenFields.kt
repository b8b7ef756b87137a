/*
 * Mirrors AccessToken property by property: Boolean flags, nested FidelityCustomerFields for the
 * customer.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class AccessTokenFields (
    val token : Boolean? = null,
    val idFidelityCustomer : Boolean? = null,
    val fidelityCustomer : FidelityCustomerFields? = null
)
