/*
 * Returns a new WrappingFunction1Result built from this function and the argument p2.
 */
package unnamed

class WrappingFunction1(val owner: WrappingFunction1Source, val p1: Any?) : (Any?) -> Any? {
    override fun invoke(p2: Any?): Any? = WrappingFunction1Result(this, p2)
}
