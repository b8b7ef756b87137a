/*
 * Loads pages of sales points, optionally filtered by the user's coordinates. It maps each API
 * FidelitySalesPoint into an MpSalesPoint through successPageMap and DistanceSalesPointMapper.
 * Details for a single sales point come back from the API unmapped.
 */
package com.torvifen.mc.sources.network.mp

import android.location.Location
import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelitySalesPoint
import com.torvifen.mc.common.rxjava2.successPageMap
import com.torvifen.mc.model.mapping.address
import com.torvifen.mc.model.mc.Page
import com.torvifen.mc.model.mp.MpSalesPoint
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.sources.network.mp.api.MpConfigurationApi
import dagger.Reusable
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Fetches the sales points from the backend
 */
@Reusable
class MpConfigurationNetworkSource @Inject constructor(
    private val salesPointApi: MpConfigurationApi
) {
    fun getSalesPoint(
        start: Int,
        limit: Int,
        location: Location?
    ): Observable<McResult<Page<MpSalesPoint>>> {
        // When location is null, both coordinates go to the API as null, and the mapper leaves
        // every distance null.
        return salesPointApi.getSalesPoints(start, limit, location?.latitude, location?.longitude).successPageMap(DistanceSalesPointMapper(location))
    }

    /**
     * Maps the API sales points into model classes, with their distance from the given location.
     * Sales points without id, sales point id or name are mapped to null.
     *
     * @param location the user location
     */
    private class DistanceSalesPointMapper(private val location: Location? = null) : (FidelitySalesPoint) -> MpSalesPoint? {
        /**
         * A Location is built only when the sales point has both coordinates, so distanceTo has
         * something to measure against.
         */
        override fun invoke(salesPoint: FidelitySalesPoint): MpSalesPoint? {
            val pointLocation: Location? = salesPoint.run {
                if (latitude != null && longitude != null) {
                    Location("").apply {
                        // Inside apply, a bare latitude would mean the new Location's own field,
                        // so this@run picks the sales point's value, converted to Double.
                        latitude = this@run.latitude.toDouble()
                        longitude = this@run.longitude.toDouble()
                    }
                } else {
                    null
                }
            }
            return salesPoint.run {
                // Each `return null` in the argument list leaves invoke at once, so a point
                // missing id, idSalesPoint or name maps to null. Distance is in metres, as
                // Location.distanceTo reports it, and stays null if either location is missing.
                MpSalesPoint(
                        fidelitySalesPointId = salesPoint.id ?: return null,
                        salesPointId = salesPoint.idSalesPoint ?: return null,
                        distance = pointLocation?.let { location?.distanceTo(it) },
                        name = name ?: return null,
                        address = address,
                        imageUrl = image
                )
            }
        }
    }

    fun getSalesPointDetails(salesPointId: Long): Observable<McResult<FidelitySalesPoint>> {
        return salesPointApi.getSalesPointDetails(salesPointId)
    }
}
