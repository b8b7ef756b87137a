/*
 * Returns a new DeferredValueSupplier holding this lambda and the argument it receives.
 */
package unnamed

class ValueWrapLambda(val outer: ValueOwner, val value: Any?) : (Any?) -> Any? {
    public override fun invoke(it: Any?): Any? {
        return DeferredValueSupplier(this, it)
    }
}
