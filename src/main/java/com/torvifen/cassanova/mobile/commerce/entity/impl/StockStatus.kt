/*
 * Immutable set of decimal stock quantities (level, incoming and outgoing), keyed by id, account
 * and sales point.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

import java.math.BigDecimal

/**
 * Every property is nullable and defaults to null.
 */
data class StockStatus(
    val stockLevel: BigDecimal? = null,
    val incomingQuantity: BigDecimal? = null,
    val outgoingQuantity: BigDecimal? = null,
    val id: String? = null,
    val idAccount: Long? = null,
    val idSalesPoint: Long? = null
)
