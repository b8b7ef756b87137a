/*
 * Each call wraps this lambda and its argument in a BoundStepResultTwo.
 */
package unnamed

class BoundStepLambdaSix(
    val owner: ObservableChainStep,
    val value: Any
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any =
        BoundStepResultTwo(this@BoundStepLambdaSix, p1)
}
