/*
 * Each call builds a BodyCCoroutine from this lambda and the argument.
 */
package unnamed

internal class DeferredBodyCValueLambda(val owner: DeferredBodyC, val argument: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return BodyCCoroutine(this, p1)
    }
}
