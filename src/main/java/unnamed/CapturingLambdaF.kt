/*
 * Each call wraps this bound lambda and its argument in a BoundFunctionResultF.
 */
package unnamed

internal class CapturingLambdaF(
    val owner: CaptureOwnerF,
    val value: Any?,
) : Function1<Any?, Any> {
    override fun invoke(p0: Any?): Any {
        return BoundFunctionResultF(this, p0)
    }
}
