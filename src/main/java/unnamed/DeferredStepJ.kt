/*
 * Builds a CurriedStage4 from this step and each block passed in.
 */
package unnamed

class DeferredStepJ(
    val owner: ChainOwnerJ,
    val input: Any?
) : (Any?) -> Any {

    override fun invoke(block: Any?): Any =
        CurriedStage4(this, block)
}
