package unnamed

import com.torvifen.mc.model.local.SalesPointDb
import com.torvifen.mc.sources.settings.ISettingsSource

/**
 * Orders the configured sales points for the choice screen: when the app sells, the points one can
 * buy from (mobile commerce licence, see IsMobileCommerceFilter) come first; the order is kept
 * otherwise.
 */
class SalesPointsConfigurationMapper(private val settings: ISettingsSource) : (List<SalesPointDb>) -> List<SalesPointDb> {
    /**
     * sortedByDescending is stable: true sorts before false, and each group keeps its input order.
     */
    override fun invoke(salesPoints: List<SalesPointDb>): List<SalesPointDb> =
        if (settings.isMobileCommerce) salesPoints.sortedByDescending(IsMobileCommerceFilter) else salesPoints
}
