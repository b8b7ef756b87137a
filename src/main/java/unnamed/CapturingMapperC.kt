/*
 * Pairs itself, with owner and argument, and each invoked value in a new FlowMapperC.
 */
package unnamed

class CapturingMapperC(
    val owner: FlowOwnerC,
    val argument: Any?
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?) = FlowMapperC(this, p1)
}
