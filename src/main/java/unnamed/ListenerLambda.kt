/*
 * Each call wraps this listener and arg in a new ResultLambdaG.
 */
package unnamed

class ListenerLambda(
    val owner: OuterOwnerG,
    val value: Any?,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return ResultLambdaG(this, arg)
    }
}
