/*
 * Given a Memoize, returns a function that stores a value as its result wrapped in Some and gives
 * back Eval.now of that value.
 */
package unnamed

import arrow.core.Eval
import arrow.core.Some

internal class EvalContext(val companion: Eval.Companion) : Function1<Eval.Memoize<Any?>, Function1<Any?, Eval<Any?>>> {
  override fun invoke(m: Eval.Memoize<Any?>): Function1<Any?, Eval<Any?>> = { value: Any? ->
    m.result = Some(value)
    companion.now(value)
  }
}
