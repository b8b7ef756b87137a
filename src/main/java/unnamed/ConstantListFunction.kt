/*
 * Error fallback that maps any Throwable to the same fixed list and ignores the error itself.
 */
package unnamed

class ConstantListFunction(val items: List<Any?>) : Function1<Throwable, List<Any?>> {
    override fun invoke(it: Throwable) = items
}
