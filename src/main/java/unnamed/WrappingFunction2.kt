/*
 * Returns a new WrappingFunction2Result built from this function and argument p2.
 */
package unnamed

class WrappingFunction2(val owner: WrappingFunction2Source, val p1: Any?) : (Any?) -> Any? {
    override fun invoke(p2: Any?): Any? = WrappingFunction2Result(this, p2)
}
