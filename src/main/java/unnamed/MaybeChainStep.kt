package unnamed

// Binds the next argument and returns the following step of the chain.
class MaybeChainStep(
    val source: MaybeChainLink,
    val arg: Any?
) : Function1<Any?, Any?> {
    /**
     * Nothing is evaluated yet; p1 and this step are captured for later.
     */
    override fun invoke(p1: Any?): Any? = ScopeChainLambda(this, p1)
}
