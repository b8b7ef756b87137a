/*
 * Each call wraps this lambda and its argument in a HandlerFactoryLambda.
 */
package unnamed

class BoundStepLambdaThree(
    val owner: ScopeLevelI,
    val value: Any
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any =
        HandlerFactoryLambda(this@BoundStepLambdaThree, p1)
}
