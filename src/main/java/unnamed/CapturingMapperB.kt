/*
 * Pairs itself, with owner and argument, and each invoked value in a new FlowMapperB.
 */
package unnamed

class CapturingMapperB(
    val owner: FlowOwnerB,
    val argument: Any?
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?) = FlowMapperB(this, p1)
}
