/*
 * Returns a new ObservableChainStep built from this function and its argument.
 */
package unnamed

class ChainedObservableStepFunction(
    val chain: ObservableChain,
    val value: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return ObservableChainStep(this, p1)
    }
}
