/*
 * Builds a ChainLevel10 from this step and each block passed in.
 */
package unnamed

class DeferredStepH(
    val owner: ChainLevel12,
    val input: Any?
) : (Any?) -> Any {

    override fun invoke(block: Any?): Any =
        ChainLevel10(this, block)
}
