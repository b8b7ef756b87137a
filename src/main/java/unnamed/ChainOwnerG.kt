/*
 * Invoking returns a FusedBridgeG built from this object and the given argument.
 */
package unnamed

internal class ChainOwnerG(val owner: ScopeLink8, val value: Any?) : Function1<Any?,
    Any?> {
  override fun invoke(element: Any?): Any? = FusedBridgeG(this@ChainOwnerG, element)
}
