/*
 * Returns a new SingleChainStep built from this function and its argument.
 */
package unnamed

class ChainedSingleStepFunction(
    val chain: SingleChain,
    val value: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return SingleChainStep(this, p1)
    }
}
