/*
 * Ignores its input and always returns the Long fixed at construction.
 */
package unnamed

class ConstantLongFunction(private val value: Long) : (Any?) -> Long {
    override fun invoke(p1: Any?) = value
}
