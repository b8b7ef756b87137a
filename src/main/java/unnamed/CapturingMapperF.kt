/*
 * Pairs itself, with owner and argument, and each invoked value in a new FlowMapperF.
 */
package unnamed

class CapturingMapperF(
    val owner: FlowOwnerF,
    val argument: Any?
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?) = FlowMapperF(this, p1)
}
