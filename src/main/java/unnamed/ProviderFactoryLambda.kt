/*
 * Builds a new ChainLevel01 from this instance and each argument passed in.
 */
package unnamed

class ProviderFactoryLambda(val owner: BoundStepLambdaOne, val value: Any?) : Function1<Any?, ChainLevel01> {
  override fun invoke(it: Any?) = ChainLevel01(this, it)
}
