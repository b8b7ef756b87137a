/*
 * Each invoke returns a new OwnedValueMapLambda built from this object and the value.
 */
package unnamed

class BoundFunction2(
    val `owner`: ScopeLevelC,
    val `argument`: Any?
) : Function1<Any?, Any?> {
    override operator fun invoke(value: Any?): Any? = OwnedValueMapLambda(this,
        value)
}
