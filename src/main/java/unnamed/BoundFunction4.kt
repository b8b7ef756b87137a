/*
 * Each invoke returns a new NestedInvokeLambda built from this object and the value.
 */
package unnamed

class BoundFunction4(
    val `owner`: RepositoryOwner,
    val `argument`: Any?
) : Function1<Any?, Any?> {
    override operator fun invoke(value: Any?): Any? = NestedInvokeLambda(this,
        value)
}
