/*
 * Pairs itself, with owner and argument, and each invoked value in a new FlowMapperE.
 */
package unnamed

class CapturingMapperE(
    val owner: FlowOwnerE,
    val argument: Any?
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?) = FlowMapperE(this, p1)
}
