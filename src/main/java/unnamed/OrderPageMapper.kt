/*
 * Given the locally stored paid pending orders, maps the captured page through
 * ApplyPayedStatusToOrder and returns the page that mapPage builds.
 */
package unnamed

import com.torvifen.mc.common.mapPage
import com.torvifen.mc.model.local.PendingOrderPayedDb
import com.torvifen.mc.model.mc.McOrder
import com.torvifen.mc.model.mc.Page

class OrderPageMapper(private val page: Page<McOrder>) : (List<PendingOrderPayedDb>) -> Page<McOrder> {
    override fun invoke(internalOrders: List<PendingOrderPayedDb>): Page<McOrder> =
        page.mapPage(ApplyPayedStatusToOrder(internalOrders))
}
