/*
 * Builds a new ObserverResult from this instance and each argument passed in.
 */
package unnamed

class ObserverFactoryLambda(val owner: BoundStepLambdaTwo, val value: Any?) : Function1<Any?, ObserverResult> {
  override fun invoke(it: Any?) = ObserverResult(this, it)
}
