/*
 * Builds a DeferredBodyE from this step and each block passed in.
 */
package unnamed

class DeferredStepE(
    val owner: ChainOwnerE,
    val input: Any?
) : (Any?) -> Any {

    override fun invoke(block: Any?): Any =
        DeferredBodyE(this, block)
}
