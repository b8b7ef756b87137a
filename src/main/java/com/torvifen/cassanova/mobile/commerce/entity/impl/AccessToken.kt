/*
 * Holds a token string, customer id and customer object, each nullable, defaulting null.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class AccessToken (
    val token : String? = null,
    val idFidelityCustomer : Long? = null,
    val fidelityCustomer : FidelityCustomer? = null
)
