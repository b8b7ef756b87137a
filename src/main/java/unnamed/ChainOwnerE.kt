/*
 * Invoking returns a FusedBridgeE built from this object and the given argument.
 */
package unnamed

internal class ChainOwnerE(val owner: CaptureLambdaC, val value: Any?) : Function1<Any?,
    Any?> {
  override fun invoke(data: Any?): Any? = FusedBridgeE(this@ChainOwnerE, data)
}
