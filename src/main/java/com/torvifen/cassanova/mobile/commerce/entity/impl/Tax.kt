/*
 * Tax record with a BigDecimal rate and several identifiers; every property is nullable and
 * defaults to null.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

import java.math.BigDecimal

data class Tax (
    val description: String? = null,
val rate: BigDecimal? = null,
val externalId: String? = null,
val id: String? = null,
val idAccount: Long? = null,
val idSalesPoint: Long? = null

)
