/*
 * Each call wraps this lambda and its argument in a BoundStepResultOne.
 */
package unnamed

class BoundStepLambdaFive(
    val owner: DeferredBinder,
    val value: Any
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any =
        BoundStepResultOne(this@BoundStepLambdaFive, p1)
}
