package com.torvifen.cassanova.mobile.commerce.entity.impl

/**
 * Fields of [ExternalOrdersDeliverySettings] to load; null leaves a field unselected.
 */
data class ExternalOrdersDeliverySettingsFields(
    val pickUpEnabled: Boolean? = null,
    val shippingEnabled: Boolean? = null,
    val shippingMaxDistance: Boolean? = null,
    val shippingAverageTime: Boolean? = null,
    val nationalShippingFee: Boolean? = null,
    val foreignShippingFee: Boolean? = null,
    val shippingFeeDepartmentId: Boolean? = null,
    val otherDeliveryEnabled: Boolean? = null,
    val freeShippingThreshold: Boolean? = null
)
