/*
 * Each call builds a BodyDCoroutine from this lambda and the argument.
 */
package unnamed

internal class DeferredBodyDValueLambda(val owner: DeferredBodyD, val argument: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return BodyDCoroutine(this, p1)
    }
}
