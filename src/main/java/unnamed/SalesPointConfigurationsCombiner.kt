/*
 * Stateless two-argument function that bundles the sales point configurations and the cart size
 * into one Pair, so a single value can flow on down the stream.
 */
package unnamed

import com.torvifen.mc.model.mc.SalesPointConfiguration
import java.math.BigDecimal

/**
 * Pairs the sales point configurations with the cart size for SalesPointValidator.
 */
class SalesPointConfigurationsCombiner private constructor() :
    (List<SalesPointConfiguration>, BigDecimal) -> Pair<List<SalesPointConfiguration>, BigDecimal> {
    override fun invoke(configurations: List<SalesPointConfiguration>, cartSize: BigDecimal): Pair<List<SalesPointConfiguration>, BigDecimal> =
        Pair(configurations, cartSize)

    companion object {
        // @JvmField exposes INSTANCE to Java as a plain static field, and the private constructor
        // keeps this the only instance.
        @JvmField
        val INSTANCE = SalesPointConfigurationsCombiner()
    }
}
