/*
 * Builds a DeferredBodyC from this step and each block passed in.
 */
package unnamed

class DeferredStepC(
    val owner: ChainOwnerC,
    val input: Any?
) : (Any?) -> Any {

    override fun invoke(block: Any?): Any =
        DeferredBodyC(this, block)
}
