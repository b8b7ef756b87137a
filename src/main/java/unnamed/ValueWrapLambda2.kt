/*
 * For each input, builds a ScopedSecondValue holding this lambda and that input.
 */
package unnamed

class ValueWrapLambda2(val owner: SecondValueProvider, val value: Any?) : (Any?) -> Any? {
  override fun invoke(p1: Any?) = ScopedSecondValue(this, p1)
}
