package unnamed

/**
 * Final step of a curried chain: three owners up holds the function, and arguments are passed
 * outermost first.
 */
class ChainedInvokeLambda(val parent: BoundFunction3, val value: Any?) : Function1<Any?, Any?> {
    // Walks up the curried chain and applies the original function to every collected argument.
    override fun invoke(p1: Any?): Any? {
        val parentOwner = parent.owner
        val parentParentOwner = parentOwner.owner
        val parentParentParentOwner = parentParentOwner.owner
        // Argument order mirrors capture order, so reordering the owner walk would silently swap
        // parameters.
        return parentParentParentOwner.owner.function(
            parentParentParentOwner.argument,
            parentParentOwner.argument,
            parentOwner.argument,
            parent.argument,
            value,
            p1
        )
    }
}
