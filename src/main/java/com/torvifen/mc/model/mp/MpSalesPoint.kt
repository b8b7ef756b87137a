/*
 * Converts a stored sales point into a display model, adding the user's distance to it when both
 * positions are known.
 */
package com.torvifen.mc.model.mp

import android.location.Location
import com.torvifen.mc.model.local.SalesPointDb

data class MpSalesPoint (
    val salesPointId: Long,
    val fidelitySalesPointId: Long,
    val distance: Float?,
    val name: String,
    val address: String,
    val imageUrl: String?
) {
    constructor(salesPointDb: SalesPointDb, userLocation: Location?) : this(
        salesPointId = salesPointDb.salesPointId,
        fidelitySalesPointId = salesPointDb.fidelitySalesPointId,
        distance = salesPointDb.location?.let { userLocation?.distanceTo(it) },
        name = salesPointDb.name,
        address = salesPointDb.address,
        imageUrl = salesPointDb.imageUrl
    )
}
