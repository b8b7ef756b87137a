package unnamed

/** Predicate that accepts every error. */
object AlwaysTrueLambda : Function1<Any?, Any?> {
    /**
     * Returns true for any p1, including null.
     */
    override fun invoke(p1: Any?): Any? = true
}
