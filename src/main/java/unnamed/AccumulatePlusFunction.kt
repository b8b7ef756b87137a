/*
 * Calls the holder accumulator's plus with the captured value first and the argument second.
 */
package unnamed

class AccumulatePlusFunction(
    val accumulatorHolder: AccumulatorHolder,
    val it: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return accumulatorHolder.accumulator.plus(it, p1)
    }
}
