/*
 * Each call wraps this lambda and its argument in a BoundStepResultThree.
 */
package unnamed

class BoundStepLambdaSeven(
    val owner: ChainOwner,
    val value: Any
) : Function1<Any, Any?> {
    override fun invoke(p1: Any): Any =
        BoundStepResultThree(this@BoundStepLambdaSeven, p1)
}
