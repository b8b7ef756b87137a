package unnamed

/**
 * A stored notification choice of the device: whether it is notified from the fidelity sales point.
 */
class NotificationSubscription(val id: ConfigureSalesPointViewState, val fidelitySalesPoint: Long)
