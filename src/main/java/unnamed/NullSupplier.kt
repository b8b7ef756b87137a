/*
 * Returns null on every call and holds no state.
 */
package unnamed

object NullSupplier : () -> Any? {
    override fun invoke(): Any? {
        return null
    }
}
