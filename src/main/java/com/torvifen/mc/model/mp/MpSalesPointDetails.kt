package com.torvifen.mc.model.mp

/**
 * Details of a marketplace sales point (only used by the marketplace code, which this flavour does not bind).
 */
data class MpSalesPointDetails(
    val mpSalesPointId: Long,
    val fidelitySalesPointId: Long,
    val name: String,
    val latitude: Double,
    val longitude: Double,
    val address: String,
    val phoneNumber: String?,
    val email: String?,
    val logoImageId: String?
)
