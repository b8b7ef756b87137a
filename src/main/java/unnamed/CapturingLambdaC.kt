/*
 * Each call wraps this bound lambda and its argument in a BoundFunctionResultC.
 */
package unnamed

internal class CapturingLambdaC(
    val owner: CaptureOwnerC,
    val value: Any?,
) : Function1<Any?, Any> {
    override fun invoke(p0: Any?): Any {
        return BoundFunctionResultC(this, p0)
    }
}
