/*
 * For each input, builds a ScopeLevelD holding this lambda and that input.
 */
package unnamed

class ScopeLevelE(val owner: ValueProvider, val value: Any?) : (Any?) -> Any? {
  override fun invoke(p1: Any?) = ScopeLevelD(this, p1)
}
