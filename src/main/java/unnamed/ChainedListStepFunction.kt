/*
 * Returns a new ListChainStep built from this function and its argument.
 */
package unnamed

class ChainedListStepFunction(
    val chain: WrappingFunction3,
    val value: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return ListChainStep(this, p1)
    }
}
