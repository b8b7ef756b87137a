/*
 * Pairs itself, with owner and argument, and each invoked value in a new FlowMapperD.
 */
package unnamed

class CapturingMapperD(
    val owner: FlowOwnerD,
    val argument: Any?
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?) = FlowMapperD(this, p1)
}
