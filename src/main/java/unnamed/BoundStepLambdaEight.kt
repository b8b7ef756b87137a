/*
 * Each call wraps this lambda and its argument in a BoundStepResultFour.
 */
package unnamed

class BoundStepLambdaEight(
    val owner: SingleChainStep,
    val value: Any
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any =
        BoundStepResultFour(this@BoundStepLambdaEight, p1)
}
