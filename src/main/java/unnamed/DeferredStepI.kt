/*
 * Builds a DeferredBodyI from this step and each block passed in.
 */
package unnamed

class DeferredStepI(
    val owner: ChainOwnerI,
    val input: Any?
) : (Any?) -> Any {

    override fun invoke(block: Any?): Any =
        DeferredBodyI(this, block)
}
