package unnamed

// Binds the next argument and returns the following step of the chain.
class ResultFactoryLambda(
    val source: ResultSource,
    val arg: Any?
) : Function1<Any?, Any?> {
    /**
     * Defers work; ResultFactoryScope captures this step and p1 for later.
     */
    override fun invoke(p1: Any?): Any? = ResultFactoryScope(this, p1)
}
