/*
 * Each call builds a BodyBCoroutine from this lambda and the argument.
 */
package unnamed

internal class DeferredBodyBValueLambda(val owner: DeferredBodyB, val argument: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return BodyBCoroutine(this, p1)
    }
}
