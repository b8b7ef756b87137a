/*
 * Each call wraps this object and on in a new ResultLambdaB.
 */
package unnamed

class ProducerWrapperLambda(
    val owner: OuterOwnerB,
    val value: Any?,
) : (Any?) -> Any? {
    override fun invoke(on: Any?): Any? {
        return ResultLambdaB(this, on)
    }
}
