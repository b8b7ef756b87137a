/*
 * Each call wraps this bound lambda and its argument in a BoundFunctionResultB.
 */
package unnamed

internal class CapturingLambdaB(
    val owner: CaptureOwnerB,
    val value: Any?,
) : Function1<Any?, Any> {
    override fun invoke(p0: Any?): Any {
        return BoundFunctionResultB(this, p0)
    }
}
