/*
 * Returns its argument unchanged and is the default key selector for distinct flows.
 */
package unnamed

object IdentityFunction : Function1<Any?, Any?> {
  override fun invoke(value: Any?) = value
}
