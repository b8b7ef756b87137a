/*
 * Builds a new HandlerResult from this instance and each argument passed in.
 */
package unnamed

class HandlerFactoryLambda(val owner: BoundStepLambdaThree, val value: Any?) : Function1<Any?, HandlerResult> {
  override fun invoke(it: Any?) = HandlerResult(this, it)
}
