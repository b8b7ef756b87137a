/*
 * For each input, builds a ScopedQuery holding this lambda and that input.
 */
package unnamed

class QueryWrapLambda(val owner: QueryProvider, val value: Any?) : (Any?) -> Any? {
  override fun invoke(p1: Any?) = ScopedQuery(this, p1)
}
