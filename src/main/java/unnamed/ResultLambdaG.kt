/*
 * Returns a new DeferredValueFunction holding this lambda and the given argument.
 */
package unnamed

class ResultLambdaG(val outer: ListenerLambda, val value: Any?) : (Any?) -> Any? {
    public override fun invoke(it: Any?): Any? {
        return DeferredValueFunction(this, it)
    }
}
