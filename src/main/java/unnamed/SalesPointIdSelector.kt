/*
 * Returns the same captured sales point id, which may be null, for every sales point passed in;
 * the argument is never read.
 */
package unnamed

import com.torvifen.cassanova.mobile.commerce.entity.impl.AppCustomerDeviceFidelitySalesPoint

internal class SalesPointIdSelector(val salesPointId: Long?) : Function1<AppCustomerDeviceFidelitySalesPoint, Long?> {
  override fun invoke(ignored: AppCustomerDeviceFidelitySalesPoint): Long? = salesPointId
}
