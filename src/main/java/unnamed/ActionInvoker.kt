/*
 * Adapts a no-argument action into a function taking Unit.
 */
package unnamed

class ActionInvoker(private val action: () -> Unit) : (Unit) -> Unit {
	override fun invoke(unit: Unit) {
		action()
	}
}
