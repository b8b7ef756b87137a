/*
 * Pairs the captured first value with each argument into an Arrow Tuple2.
 */
package unnamed

import arrow.core.Tuple2

class TupleLambda<out A, B>(@JvmField val first: A) : (B) -> Tuple2<A, B> {
    override fun invoke(b: B): Tuple2<A, B> = Tuple2(first, b)
}
