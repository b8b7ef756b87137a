/*
 * Each call builds a BodyFCoroutine from this lambda and the argument.
 */
package unnamed

internal class DeferredBodyFValueLambda(val owner: DeferredBodyF, val argument: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return BodyFCoroutine(this, p1)
    }
}
