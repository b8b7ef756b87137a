/*
 * Each call builds a BodyECoroutine from this lambda and the argument.
 */
package unnamed

internal class DeferredBodyEValueLambda(val owner: DeferredBodyE, val argument: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return BodyECoroutine(this, p1)
    }
}
