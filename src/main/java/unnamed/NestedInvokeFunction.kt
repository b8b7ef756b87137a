/*
 * Gathers one stored value from each link in a parent chain, adds its own argument and the invoked
 * value, and calls the function held 20 links up with all of them.
 */
package unnamed

/**
 * parent is the nearest link, and argument is the value this link adds, passed just before p1.
 */
class NestedInvokeFunction(private val parent: ChainRoot, private val argument: Any?) : (Any?) -> Any? {
    /**
     * Arguments run from farthest to nearest: the value 19 hops up comes first and parent.value
     * comes last, then argument and p1, 21 in all. Changing the chain's depth means shifting every
     * hop count here and the function's arity together.
     */
    override fun invoke(p1: Any?) = parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.function(
            parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.value,
            parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.value,
            parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.value,
            parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.value,
            parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.value,
            parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.value,
            parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.value,
            parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.value,
            parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.value,
            parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.value,
            parent.parent.parent.parent.parent.parent.parent.parent.parent.value,
            parent.parent.parent.parent.parent.parent.parent.parent.value,
            parent.parent.parent.parent.parent.parent.parent.value,
            parent.parent.parent.parent.parent.parent.value,
            parent.parent.parent.parent.parent.value,
            parent.parent.parent.parent.value,
            parent.parent.parent.value,
            parent.parent.value,
            parent.value,
            argument,
            p1
    )
}
