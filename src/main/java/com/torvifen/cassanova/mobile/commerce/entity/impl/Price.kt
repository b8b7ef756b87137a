/*
 * Holds one price record; every field is nullable and defaults to null.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

import java.math.BigDecimal

/**
 * BigDecimal equality counts scale, so prices 1.0 and 1.00 make unequal Price objects.
 */
data class Price(
    val idItem: String? = null,
    val idSku: String? = null,
    val idOptionValueBinding: String? = null,
    val idSalesMode: String? = null,
    val price: BigDecimal? = null,
    val percentagePrice: BigDecimal? = null,
    val id: String? = null,
    val idAccount: Long? = null,
    val idSalesPoint: Long? = null,
)
