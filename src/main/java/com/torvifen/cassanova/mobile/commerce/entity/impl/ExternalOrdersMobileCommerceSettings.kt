package com.torvifen.cassanova.mobile.commerce.entity.impl

/**
 * Mobile-commerce part of a sales point's external orders settings.
 */
data class ExternalOrdersMobileCommerceSettings(
    val defaultDocumentNumberingId: String? = null,
    val defaultSalesModeId: String? = null,
    val otherDeliveryInfo: String? = null,
    val otherDeliveryName: String? = null
)
