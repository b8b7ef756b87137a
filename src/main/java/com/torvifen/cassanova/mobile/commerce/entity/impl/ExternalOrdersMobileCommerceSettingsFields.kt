package com.torvifen.cassanova.mobile.commerce.entity.impl

/**
 * Campi esterni da caricare della entità [ExternalOrdersMobileCommerceSettings]
 */
data class ExternalOrdersMobileCommerceSettingsFields(
    /**
     * Riferimento al campo [ExternalOrdersMobileCommerceSettings.defaultDocumentNumberingId]
     */
    val defaultDocumentNumberingId: Boolean? = null,
    /**
     * Riferimento al campo [ExternalOrdersMobileCommerceSettings.defaultSalesModeId]
     */
    val defaultSalesModeId: Boolean? = null,
    /**
     * Riferimento al campo [ExternalOrdersMobileCommerceSettings.otherDeliveryInfo]
     */
    val otherDeliveryInfo: Boolean? = null,
    /**
     * Riferimento al campo [ExternalOrdersMobileCommerceSettings.otherDeliveryName]
     */
    val otherDeliveryName: Boolean? = null
)
