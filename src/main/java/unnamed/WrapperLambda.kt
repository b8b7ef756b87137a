/*
 * Each call returns a new ResultLambdaD from this wrapper and arg.
 */
package unnamed

class WrapperLambda(
    val owner: ScopeLink15,
    val value: Any?,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return ResultLambdaD(this, arg)
    }
}
