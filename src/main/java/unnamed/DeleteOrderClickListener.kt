package unnamed

/**
 * Confirms the delete dialog of the order detail screen: the order is cancelled (see
 * CancelOrderClickListener).
 */
typealias DeleteOrderClickListener = CancelOrderClickListener
