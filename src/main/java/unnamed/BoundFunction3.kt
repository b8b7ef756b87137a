/*
 * Each invoke returns a new ChainedInvokeLambda built from this object and the value.
 */
package unnamed

class BoundFunction3(
    val `owner`: ViewModelOwner,
    val `argument`: Any?
) : Function1<Any?, Any?> {
    override operator fun invoke(value: Any?): Any? = ChainedInvokeLambda(this,
        value)
}
