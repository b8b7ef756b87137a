package unnamed

import kotlin.jvm.internal.Lambda

object UnitConsumerLambda : Lambda<Unit>(1), (Unit) -> Unit {
    /**
     * Discards its argument; one shared instance suffices because it holds no state.
     */
    override fun invoke(it: Unit) {}
}
