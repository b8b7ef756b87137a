/*
 * Holds one fixed value and returns it on every Unit invocation.
 */
package unnamed

class ConstantFunction(private val value: Any?) : Function1<Unit, Any?> {
  override fun invoke(unit: Unit) = value
}
