/*
 * Invoking returns a FusedBridgeJ built from this object and the given argument.
 */
package unnamed

internal class ChainOwnerJ(val source: StreamSourceHost, val value: Any?) : Function1<Any?,
    Any?> {
  override fun invoke(message: Any?): Any? = FusedBridgeJ(this@ChainOwnerJ, message)
}
