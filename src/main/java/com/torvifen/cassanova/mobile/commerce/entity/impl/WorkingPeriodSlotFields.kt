/*
 * Mirrors WorkingPeriodSlot property for property, giving each property a nullable Boolean type
 * that defaults to null.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class WorkingPeriodSlotFields(
    val start: Boolean? = null,
    val deliveryOrdersCount: Boolean? = null,
    val piecesOrdered: Boolean? = null,
    val ordersAmount: Boolean? = null,

    val availableDeliverableOrders: Boolean? = null,
    val availablePiecesOrderable: Boolean? = null,
    val availableOrdersAmount: Boolean? = null
)
