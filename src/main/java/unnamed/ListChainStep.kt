package unnamed

// Binds the next argument and returns the following step of the chain.
class ListChainStep(
    val source: ListChainLink,
    val arg: Any?
) : Function1<Any?, Any?> {
    /**
     * No evaluation yet; ListChainScope keeps this step and p1.
     */
    override fun invoke(p1: Any?): Any? = ListChainScope(this, p1)
}
