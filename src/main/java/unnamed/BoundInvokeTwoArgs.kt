/*
 * Binds first as the block's first argument; each invoke passes arg second.
 */
package unnamed

class BoundInvokeTwoArgs(
    val owner: OrderPayedHost,
    val first: Any?,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return owner.block.invoke(first, arg)
    }
}
