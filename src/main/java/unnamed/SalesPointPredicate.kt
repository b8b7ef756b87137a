package unnamed

import com.torvifen.mc.model.mc.LicenseType
import com.torvifen.mc.model.mc.SalesPointInfoForCart

/**
 * True for a marketplace sales point: when every configured sales point is one, the cart names the
 * one being bought from.
 */
object SalesPointPredicate : (SalesPointInfoForCart) -> Boolean {
    /**
     * Plain equality, so any other licence type gives false.
     */
    override fun invoke(salesPoint: SalesPointInfoForCart): Boolean = salesPoint.licenseType == LicenseType.MARKETPLACE
}
