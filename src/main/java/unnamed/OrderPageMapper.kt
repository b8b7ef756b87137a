package unnamed

import com.torvifen.mc.common.mapPage
import com.torvifen.mc.model.mc.Page

/**
 * Adapts a page of orders by mapping every record through ApplyPayedStatusToOrder.
 */
class OrderPageMapper(private val page: Page<*>) : (List<Any?>) -> Any? {
    override fun invoke(internalOrders: List<Any?>): Any? =
        page.mapPage(ApplyPayedStatusToOrder(internalOrders))
}
