/*
 * Pairs a cart size with a list of sales points, each built directly or from a stored SalesPointDb
 * record, the user's optional location and a mobile-commerce switch.
 */
package com.torvifen.mc.model.fi

import android.location.Location

import com.torvifen.mc.model.local.SalesPointDb
import com.torvifen.mc.model.mc.LicenseType

import java.math.BigDecimal

class FiSalesPoints(
    val cartSize: BigDecimal,
    val salesPoints: List<SalesPoint>
) {
    /**
     * mobileCommerceEnabled is true only when the caller passes isMobileCommerce and the stored
     * license type is MOBILE_COMMERCE; distance comes from Location.distanceTo, so it is in
     * metres.
     */
    data class SalesPoint(
        val salesPointId: Long,
        val fidelitySalesPointId: Long,
        val mobileCommerceEnabled: Boolean,
        val distance: Float?,
        val name: String,
        val address: String,
        val imageUrl: String?,
        val buyFrom: Boolean,
        val notifiedFrom: Boolean
    ) {
        // Distance is only known when both the sales point and the user have a location
        constructor(salesPointDb: SalesPointDb, userLocation: Location?, isMobileCommerce: Boolean) : this(
            salesPointDb.salesPointId, salesPointDb.fidelitySalesPointId, isMobileCommerce && salesPointDb.licenseType == LicenseType.MOBILE_COMMERCE,
            salesPointDb.location?.let { location -> userLocation?.distanceTo(location) }, salesPointDb.name, salesPointDb.address, salesPointDb.imageUrl,
            salesPointDb.buyFrom, salesPointDb.notifiedFrom)
    }
}
