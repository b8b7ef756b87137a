package com.torvifen.mc.model.mc

/**
 * Payload of the discount QR code shown on a promo's detail: serialised with Gson, so the JSON keys
 * are these property names.
 */
data class DiscountQrCode(
    val idAppCommunication: Long,
    val idAppPromo: Long,
    val idAppCustomerDevice: Long,
    val customerId: String?
)
