/*
 * Builds a DeferredBodyD from this step and each block passed in.
 */
package unnamed

class DeferredStepD(
    val owner: ChainOwnerD,
    val input: Any?
) : (Any?) -> Any {

    override fun invoke(block: Any?): Any =
        DeferredBodyD(this, block)
}
