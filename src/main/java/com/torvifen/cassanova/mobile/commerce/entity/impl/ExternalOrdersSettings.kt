/*
 * Holds external-orders settings as a data class whose properties all default to null, so partial
 * instances can be built and copy can change one field.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

import java.math.BigDecimal

/**
 * A null list stays distinct from an empty one.
 */
data class ExternalOrdersSettings(
    val idAccount: Long? = null,
    val idSalesPoint: Long? = null,
    val delivery: ExternalOrdersDeliverySettings? = null,
    val workingDays: List<ExternalOrdersWorkingDay>? = null,
    val orderTimeRequired: Boolean? = null,
    val minimumOrderProcessingTime: Int? = null,
    val minimumAmountAllowed: BigDecimal? = null,
    val acceptedPayments: List<ExternalOrdersPayment>? = null,
    val workflowSettings: ExternalOrdersWorkflowSettings? = null,
    val mobileCommerce: ExternalOrdersMobileCommerceSettings? = null,
    val workingTimeSlotSize: Int? = null,
)
