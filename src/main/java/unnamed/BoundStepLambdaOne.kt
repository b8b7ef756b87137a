/*
 * Each call wraps this lambda and its argument in a ProviderFactoryLambda.
 */
package unnamed

class BoundStepLambdaOne(
    val owner: BoundStepLambdaNine,
    val value: Any
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any =
        ProviderFactoryLambda(this@BoundStepLambdaOne, p1)
}
