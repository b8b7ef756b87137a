/*
 * Each call returns a new ResultLambdaC built from this wrapper and arg.
 */
package unnamed

class FlowWrapperLambda(
    val owner: OuterOwnerC,
    val value: Any?,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return ResultLambdaC(this, arg)
    }
}
