/*
 * Each call wraps this lambda and its argument in an ObserverFactoryLambda.
 */
package unnamed

class BoundStepLambdaTwo(
    val owner: ScopeLevelJ,
    val value: Any
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any =
        ObserverFactoryLambda(this@BoundStepLambdaTwo, p1)
}
