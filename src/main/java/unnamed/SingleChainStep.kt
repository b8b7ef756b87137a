package unnamed

// Binds the next argument and returns the following step of the chain.
class SingleChainStep(
    val source: SingleChainLink,
    val arg: Any?
) : Function1<Any?, Any?> {
    /**
     * No work happens here; p1 is only captured with this step.
     */
    override fun invoke(p1: Any?): Any? = BoundStepLambdaEight(this, p1)
}
