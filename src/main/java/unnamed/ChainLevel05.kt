package unnamed

// Binds the next argument and returns the following step of the chain.
class ChainLevel05(
    val source: ChainLevelLink,
    val arg: Any?
) : Function1<Any?, Any?> {
    /**
     * Only captures this step and p1; the final call happens later.
     */
    override fun invoke(p1: Any?): Any? = BoundStepLambdaNine(this, p1)
}
