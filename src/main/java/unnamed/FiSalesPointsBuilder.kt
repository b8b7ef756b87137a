/*
 * Combines a nullable location, a cart size and stored sales points into one FiSalesPoints,
 * keeping the input order of the points.
 */
package unnamed

import android.location.Location
import com.torvifen.mc.model.fi.FiSalesPoints
import com.torvifen.mc.model.local.SalesPointDb
import com.torvifen.mc.sources.settings.ISettingsSource
import java.math.BigDecimal

class FiSalesPointsBuilder(private val settings: ISettingsSource) :
    (Location?, BigDecimal, List<SalesPointDb>) -> FiSalesPoints {
    override fun invoke(location: Location?, cartSize: BigDecimal, salesPoints: List<SalesPointDb>) = FiSalesPoints(
        cartSize,
        salesPoints.map {
            // The location may be null and is passed on unchanged, and the setting is read again
            // for each point.
            FiSalesPoints.SalesPoint(it, location, settings.isMobileCommerce)
        }
    )
}
