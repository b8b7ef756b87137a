/*
 * Each invoke returns a new OwnedValueLambda built from this object and the value.
 */
package unnamed

class BoundFunction1(
    val `owner`: ConfigOwner,
    val `argument`: Any?
) : Function1<Any?, Any?> {
    override operator fun invoke(value: Any?): Any? = OwnedValueLambda(this,
        value)
}
