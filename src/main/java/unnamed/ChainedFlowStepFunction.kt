/*
 * Returns a new FlowChainStep built from this function and its argument.
 */
package unnamed

class ChainedFlowStepFunction(
    val chain: FlowChain,
    val value: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return FlowChainStep(this, p1)
    }
}
