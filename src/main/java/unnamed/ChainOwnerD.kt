/*
 * Invoking returns a FusedBridgeD built from this object and the given argument.
 */
package unnamed

internal class ChainOwnerD(val owner: CaptureLambdaB, val value: Any?) : Function1<Any?,
    Any?> {
  override fun invoke(stage: Any?): Any? = FusedBridgeD(this@ChainOwnerD, stage)
}
