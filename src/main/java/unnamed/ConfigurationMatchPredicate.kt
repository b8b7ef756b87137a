package unnamed

import com.torvifen.mc.model.mc.SalesPointConfiguration

/**
 * Any kind other than 0 or 1 throws.
 */
class ConfigurationMatchPredicate(val kind: Int, val configurations: List<SalesPointConfiguration>) : Function1<Long, Boolean> {
  // kind 0 looks for a non-notifying configuration of the sales point, kind 1 for a notifying one
  override fun invoke(id: Long): Boolean = when (kind) {
    // True when some configuration for this fidelity sales point exists with notifications off.
    0 -> configurations.any { it.idFidelitySalesPoint == id && !it.isNotifyingMe }
    1 -> configurations.any { it.idFidelitySalesPoint == id && it.isNotifyingMe }
    else -> throw NullPointerException()
  }
}
