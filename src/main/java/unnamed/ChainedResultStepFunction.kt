/*
 * Returns a new ResultChainStep built from this function and its argument.
 */
package unnamed

class ChainedResultStepFunction(
    val holder: ResultChainHolder,
    val it: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return ResultChainStep(this, p1)
    }
}
