/*
 * Each call wraps this bound lambda and its argument in a BoundFunctionResultD.
 */
package unnamed

internal class CapturingLambdaD(
    val owner: CaptureOwnerD,
    val value: Any?,
) : Function1<Any?, Any> {
    override fun invoke(p0: Any?): Any {
        return BoundFunctionResultD(this, p0)
    }
}
