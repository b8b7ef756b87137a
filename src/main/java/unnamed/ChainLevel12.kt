/*
 * Invoking returns a FusedBridgeH built from this object and the given argument.
 */
package unnamed

internal class ChainLevel12(val owner: ChainLevel13, val value: Any?) : Function1<Any?,
    Any?> {
  override fun invoke(input: Any?): Any? = FusedBridgeH(this@ChainLevel12, input)
}
