/*
 * Invoking returns a FusedBridgeC built from this object and the given argument.
 */
package unnamed

internal class ChainOwnerC(val owner: CaptureLambdaA, val value: Any?) : Function1<Any?,
    Any?> {
  override fun invoke(step: Any?): Any? = FusedBridgeC(this@ChainOwnerC, step)
}
