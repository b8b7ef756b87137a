/*
 * Each call pairs this wrapper with act in a new ResultLambdaA.
 */
package unnamed

class ResultWrapperLambda(
    val owner: OuterOwnerA,
    val value: Any?,
) : (Any?) -> Any? {
    override fun invoke(act: Any?): Any? {
        return ResultLambdaA(this, act)
    }
}
