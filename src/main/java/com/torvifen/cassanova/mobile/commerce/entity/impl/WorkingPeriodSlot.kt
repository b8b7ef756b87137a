/*
 * Holds one slot's start Timestamp with its counts and amounts; every property is nullable and
 * defaults to null, so callers may set any subset.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

import com.torvifen.commons.util.date.Timestamp
import java.math.BigDecimal

data class WorkingPeriodSlot(
    val start: Timestamp? = null,
    val deliveryOrdersCount: Int? = null,
    val piecesOrdered: BigDecimal? = null,
    val ordersAmount: BigDecimal? = null,

    val availableDeliverableOrders: Int? = null,
    val availablePiecesOrderable: BigDecimal? = null,
    val availableOrdersAmount: BigDecimal? = null
)
