/*
 * Builds a new ListenerResult from this instance and each argument passed in.
 */
package unnamed

class ListenerFactoryLambda(val owner: BoundStepLambdaFour, val value: Any?) : Function1<Any?, ListenerResult> {
  override fun invoke(it: Any?) = ListenerResult(this, it)
}
