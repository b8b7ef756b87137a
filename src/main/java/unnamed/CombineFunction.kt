/*
 * Passes the captured value and the argument, in that order, to the holder's combiner.
 */
package unnamed

class CombineFunction(
    val combineHolder: DefaultImplsCombine,
    val it: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return combineHolder.combiner.combine(it, p1)
    }
}
