/*
 * Invoking returns a FusedBridgeB built from this object and the given argument.
 */
package unnamed

internal class ChainOwnerB(val owner: BoundLambdaFactory, val value: Any?) : Function1<Any?,
    Any?> {
  override fun invoke(next: Any?): Any? = FusedBridgeB(this@ChainOwnerB, next)
}
