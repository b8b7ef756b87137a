/*
 * Returns a new ScopeLink15 holding this lambda and the incoming argument.
 */
package unnamed

class OwnedValueLambda(val owner: BoundFunction1, val value: Any?) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any = ScopeLink15(this, p1)
}
