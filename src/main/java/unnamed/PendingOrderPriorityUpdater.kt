/*
 * On any error, ignores the throwable and calls updatePendingOrderPayedPriority on the local
 * pendingOrderPayed store for the request's order id.
 */
package unnamed

class PendingOrderPriorityUpdater(private val deleteOrder: DeleteOrderOwner) : (Throwable) -> Any {
    public override fun invoke(it: Throwable): Any {
        val pendingOrderPayed = deleteOrder.parent.local.pendingOrderPayed
        return pendingOrderPayed.updatePendingOrderPayedPriority(
            deleteOrder.orderRequest.orderId
        )
    }
}
