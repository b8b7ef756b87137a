/*
 * Each call wraps this bound lambda and its argument in a BoundFunctionResultE.
 */
package unnamed

internal class CapturingLambdaE(
    val owner: CaptureOwnerE,
    val value: Any?,
) : Function1<Any?, Any> {
    override fun invoke(p0: Any?): Any {
        return BoundFunctionResultE(this, p0)
    }
}
