/*
 * Holds nullable, null-by-default delivery settings: pick-up, shipping and other-delivery toggles,
 * Int shipping distance and time, BigDecimal fees and free-shipping threshold, and a department
 * id.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

import java.math.BigDecimal

data class ExternalOrdersDeliverySettings(
    val pickUpEnabled: Boolean? = null,
    val shippingEnabled: Boolean? = null,
    val shippingMaxDistance: Int? = null,
    val shippingAverageTime: Int? = null,
    val nationalShippingFee: BigDecimal? = null,
    val foreignShippingFee: BigDecimal? = null,
    val shippingFeeDepartmentId: String? = null,
    val otherDeliveryEnabled: Boolean? = null,
    val freeShippingThreshold: BigDecimal? = null
)
