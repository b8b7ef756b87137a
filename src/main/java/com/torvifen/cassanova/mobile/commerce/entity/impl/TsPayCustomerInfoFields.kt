/*
 * Holds one nullable Boolean per TsPayCustomerInfo property, same names, each defaulting to null.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class TsPayCustomerInfoFields (
val id: Boolean? = null,
val email: Boolean? = null,
val hasCard: Boolean? = null,
val cardDescription: Boolean? = null
)
