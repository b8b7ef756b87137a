/*
 * Mirrors ExternalOrdersSettings property for property, with every value nullable and defaulting
 * to null.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

/**
 * Scalar settings become Boolean flags, nested settings map to their own Fields type, and list
 * properties take the element's Fields type rather than a list.
 */
data class ExternalOrdersSettingsFields(
    val idAccount: Boolean? = null,
    val idSalesPoint: Boolean? = null,
    val delivery: ExternalOrdersDeliverySettingsFields? = null,
    val workingDays: ExternalOrdersWorkingDayFields? = null,
    val orderTimeRequired: Boolean? = null,
    val minimumOrderProcessingTime: Boolean? = null,
    val minimumAmountAllowed: Boolean? = null,
    val acceptedPayments: ExternalOrdersPaymentFields? = null,
    val workflowSettings: ExternalOrdersWorkflowSettingsFields? = null,
    val mobileCommerce: ExternalOrdersMobileCommerceSettingsFields? = null,
    val workingTimeSlotSize: Boolean? = null,
)
