package com.torvifen.mc.model.mp

import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelitySalesPoint

/**
 * Outcome of configuring a marketplace sales point (only used by the marketplace code, which this flavour does not bind).
 * [SUCCESS] is the plain "valid" outcome with every feature off.
 */
data class MpSalesPointValidation(
    val capacityManagementEnabled: Boolean = false,
    val warehouseEnabled: Boolean = false,
    val alwaysOpen: Boolean = false,
    val saleListingEnabled: Boolean = false,
    val travelRules: Boolean = false,
    val segmentsEnabled: Boolean = false,
    val salesPointAutomation: Boolean = false,
    val notAlwaysOpen: Boolean = false,
    val mt: FidelitySalesPoint? = null
) {
    companion object {
        @JvmField
        val SUCCESS = MpSalesPointValidation()
    }
}
