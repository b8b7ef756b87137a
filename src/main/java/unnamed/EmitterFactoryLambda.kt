/*
 * Builds a new EmitterResult from this instance and each argument passed in.
 */
package unnamed

class EmitterFactoryLambda(val owner: EmitterHost, val value: Any?) : Function1<Any?, EmitterResult> {
  override fun invoke(it: Any?) = EmitterResult(this, it)
}
