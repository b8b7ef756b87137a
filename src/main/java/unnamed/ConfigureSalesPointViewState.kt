package unnamed

/**
 * The notification choice stored for a sales point.
 */
enum class ConfigureSalesPointViewState { NOTIFY, DONT_NOTIFY }
