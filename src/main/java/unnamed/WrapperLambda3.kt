/*
 * Each call returns a new ResultLambdaF pairing this wrapper with arg.
 */
package unnamed

class WrapperLambda3(
    val owner: OuterOwnerF,
    val value: Any?,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return ResultLambdaF(this, arg)
    }
}
