/*
 * Accepts a sales point only when its license type is MOBILE_COMMERCE.
 */
package unnamed

import com.torvifen.mc.model.local.SalesPointDb
import com.torvifen.mc.model.mc.LicenseType

object IsMobileCommerceFilter : Function1<SalesPointDb, Boolean> {
  override fun invoke(salesPoint: SalesPointDb): Boolean {
    return salesPoint.licenseType == LicenseType.MOBILE_COMMERCE
  }
}
