/*
 * Each call builds a new ResultLambdaE holding this wrapper and arg.
 */
package unnamed

class WrapperLambda2(
    val owner: OuterOwnerE,
    val value: Any?,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return ResultLambdaE(this, arg)
    }
}
