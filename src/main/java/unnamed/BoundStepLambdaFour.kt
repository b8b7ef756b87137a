/*
 * Each call wraps this lambda and its argument in a ListenerFactoryLambda.
 */
package unnamed

class BoundStepLambdaFour(
    val owner: FlowStepOwner,
    val value: Any
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any =
        ListenerFactoryLambda(this@BoundStepLambdaFour, p1)
}
