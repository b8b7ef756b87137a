/*
 * Returns a new ChainLevel05 built from this function and its argument.
 */
package unnamed

class ChainedLevel05Function(
    val chain: WrappingFunction2,
    val value: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return ChainLevel05(this, p1)
    }
}
