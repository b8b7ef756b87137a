/*
 * Stores the account's fidelity-circuit variation in the local variation store, then returns the
 * given pair unchanged.
 */
package unnamed

import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelityAccount
import com.torvifen.mc.model.mc.McVariationType

class FidelityCircuitVariationUpdater(
    val owner: VariationUpdateOwner,
    val account: FidelityAccount,
    val result: Pair<*, *>
) : () -> Any {
    override fun invoke(): Any {
        // When the account has no fidelity circuit, null is passed as the variation.
        owner.`this$0`.local.variation.upsert(
            McVariationType.FIDELITY_CIRCUIT,
            account.getFidelityCircuit()?.variation
        )
        return result
    }
}
