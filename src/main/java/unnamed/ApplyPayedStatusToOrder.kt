/*
 * Copies an order, setting internalPaymentStatus to the status of the first pending payment with
 * the order's id, or null if none matches.
 */
package unnamed

import com.torvifen.mc.model.local.PendingOrderPayedDb
import com.torvifen.mc.model.mc.McOrder

class ApplyPayedStatusToOrder(val pendingOrdersPayed: List<PendingOrderPayedDb>) : Function1<McOrder, McOrder> {
  override fun invoke(order: McOrder): McOrder {
    return order.copy(
      internalPaymentStatus = pendingOrdersPayed.find { it.orderId == order.id }?.status
    )
  }
}
