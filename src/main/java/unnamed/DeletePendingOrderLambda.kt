/*
 * Ignores its Unit input and deletes the pending order with owner.order.orderId.
 */
package unnamed

class DeletePendingOrderLambda(val owner: DeleteOrderOwner) : (Unit) -> Any? {
    override fun invoke(it: Unit): Any? {
        return owner.parent.parent.pendingOrderPayed.deletePendingOrder(owner.order.orderId)
    }
}
