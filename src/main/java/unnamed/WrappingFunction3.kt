/*
 * Returns a new WrappingFunction3Result built from this function and argument p2.
 */
package unnamed

class WrappingFunction3(val owner: WrappingFunction3Source, val p1: Any?) : (Any?) -> Any? {
    override fun invoke(p2: Any?): Any? = WrappingFunction3Result(this, p2)
}
