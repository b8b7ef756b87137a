/*
 * Returns a new MaybeChainStep built from this function and its argument.
 */
package unnamed

class ChainedMaybeStepFunction(
    val chain: MaybeChain,
    val value: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return MaybeChainStep(this, p1)
    }
}
