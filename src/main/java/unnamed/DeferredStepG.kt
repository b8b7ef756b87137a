/*
 * Builds a DeferredBodyG from this step and each block passed in.
 */
package unnamed

class DeferredStepG(
    val owner: ChainOwnerG,
    val input: Any?
) : (Any?) -> Any {

    override fun invoke(block: Any?): Any =
        DeferredBodyG(this, block)
}
