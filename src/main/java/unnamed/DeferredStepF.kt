/*
 * Builds a DeferredBodyF from this step and each block passed in.
 */
package unnamed

class DeferredStepF(
    val owner: ChainOwnerF,
    val input: Any?
) : (Any?) -> Any {

    override fun invoke(block: Any?): Any =
        DeferredBodyF(this, block)
}
