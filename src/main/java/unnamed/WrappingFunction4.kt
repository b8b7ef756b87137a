/*
 * Returns a new WrappingFunction4Result built from this function and argument p2.
 */
package unnamed

class WrappingFunction4(val owner: WrappingFunction4Source, val p1: Any?) : (Any?) -> Any? {
    override fun invoke(p2: Any?): Any? = WrappingFunction4Result(this, p2)
}
