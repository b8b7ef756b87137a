/*
 * Holds one nullable Boolean flag per Tax property, under the same names, each defaulting to null.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class TaxFields (
val description: Boolean? = null,
val rate: Boolean? = null,
val externalId: Boolean? = null,
val id: Boolean? = null,
val idAccount: Boolean? = null,
val idSalesPoint: Boolean? = null
)
