/*
 * Each call wraps this lambda and its argument in a BoundStepLambdaOne.
 */
package unnamed

class BoundStepLambdaNine(
    val owner: ChainLevel05,
    val value: Any
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any =
        BoundStepLambdaOne(this@BoundStepLambdaNine, p1)
}
