package unnamed

/**
 * A stream error while resending a payment notification marks the pending record as failed.
 */
typealias OrderPayedErrorMapper = PendingOrderFailureHandler
