/*
 * Pairs each input with the stored value, with the stored value first in the Tuple2.
 */
package unnamed

import arrow.core.Tuple2

class PairWithValue(val value: Any?) : Function1<Any?, Any?> {
  override fun invoke(it: Any?) = Tuple2(value, it)
}
