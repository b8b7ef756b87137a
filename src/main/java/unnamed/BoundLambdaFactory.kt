/*
 * Wraps each argument, together with this factory, in a new ChainOwnerB.
 */
package unnamed

class BoundLambdaFactory(val owner: CustomerOwner, val value: Any?) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? = ChainOwnerB(this, o)
}
