/*
 * Builds a DeferredBodyB from this step and each block passed in.
 */
package unnamed

class DeferredStepB(
    val owner: ChainOwnerB,
    val input: Any?
) : (Any?) -> Any {

    override fun invoke(block: Any?): Any =
        DeferredBodyB(this, block)
}
