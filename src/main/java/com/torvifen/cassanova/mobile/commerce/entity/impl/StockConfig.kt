/*
 * Immutable record tying a sku, by id and as a nested object, to its stock status and a decimal
 * warning level.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

import java.math.BigDecimal

/**
 * Every property is nullable and defaults to null, so partial instances are valid.
 */
data class StockConfig(
    val idSku: String? = null,
    val sku: Sku? = null,
    val stockStatus: StockStatus? = null,
    val warningLevel: BigDecimal? = null,
    val id: String? = null,
    val idAccount: Long? = null,
    val idSalesPoint: Long? = null
)
