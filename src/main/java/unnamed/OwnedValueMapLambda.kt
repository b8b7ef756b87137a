/*
 * Returns a new OuterOwnerD holding this lambda and the incoming argument.
 */
package unnamed

class OwnedValueMapLambda(val owner: BoundFunction2, val value: Any?) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any = OuterOwnerD(this, p1)
}
