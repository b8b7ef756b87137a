/*
 * Wraps each incoming value, together with this binder, in a new lambda.
 */
package unnamed

class DeferredBinder(
	val source: SingleOperatorDeferFunction,
	val value: Any?
) : (Any?) -> Any? {

    override fun invoke(absent: Any?): Any? {

        return BoundStepLambdaFive(this, absent)
    }
}
