package unnamed

/**
 * The view state source of the order detail screen: the same loader under the name the view
 * model uses.
 */
internal typealias OrderDetailsSupplier = OrderDetailsLoader
