/*
 * Invoking returns a FusedBridgeI built from this object and the given argument.
 */
package unnamed

internal class ChainOwnerI(val owner: ScopeLevelS, val value: Any?) : Function1<Any?,
    Any?> {
  override fun invoke(event: Any?): Any? = FusedBridgeI(this@ChainOwnerI, event)
}
