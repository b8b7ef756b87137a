/*
 * Ends a curried chain of ten arguments: each link stores one argument and a reference to the link
 * before it, and the final call walks back to the root to run its function on every stored
 * argument.
 */
package unnamed

class NestedInvokeLambda(val parent: BoundFunction4, val value: Any?) : Function1<Any?, Any?> {
    // Walks up the curried chain and applies the original function to every collected argument.
    override fun invoke(p1: Any?): Any? {
        // Seven owner steps above parent reach the link just below the root, whose owner supplies
        // the function.
        val parentOwner = parent.owner
        val parentParentOwner = parentOwner.owner
        val parentParentParentOwner = parentParentOwner.owner
        val parentParentParentParentOwner = parentParentParentOwner.owner
        val parentParentParentParentParentOwner = parentParentParentParentOwner.owner
        val parentParentParentParentParentParentOwner = parentParentParentParentParentOwner.owner
        val parentParentParentParentParentParentParentOwner = parentParentParentParentParentParentOwner.owner
        // Arguments go outermost first: the deepest link's value is parameter one, parent.value
        // the eighth, this value the ninth and p1 the tenth.
        return parentParentParentParentParentParentParentOwner.owner.function(
            parentParentParentParentParentParentParentOwner.value,
            parentParentParentParentParentParentOwner.value,
            parentParentParentParentParentOwner.value,
            parentParentParentParentOwner.value,
            parentParentParentOwner.value,
            parentParentOwner.value,
            parentOwner.value,
            parent.value,
            value,
            p1
        )
    }
}
