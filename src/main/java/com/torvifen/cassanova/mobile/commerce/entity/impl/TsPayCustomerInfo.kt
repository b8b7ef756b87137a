/*
 * Holds a customer's id, email, whether a card exists and a card description; every property is
 * nullable.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class TsPayCustomerInfo (
val id: String? = null,
val email: String? = null,
val hasCard: Boolean? = null,
val cardDescription: String? = null

)
