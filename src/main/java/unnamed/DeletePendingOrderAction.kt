package unnamed

/**
 * The Unit input is ignored; the order id comes from the parent mapper.
 */
class DeletePendingOrderAction(val parent: ResultToObservableMapper) : (Unit) -> Any? {
    override fun invoke(it: Unit): Any? = parent.mapper.repository.local.pendingOrderPayed.deletePendingOrder(parent.mapper.orderId)
}
