/*
 * Builds a new SelectorResult from this instance and each argument passed in.
 */
package unnamed

class SelectorFactoryLambda(val owner: BoundStepResultFour, val value: Any?) : Function1<Any?, SelectorResult> {
  override fun invoke(it: Any?) = SelectorResult(this, it)
}
