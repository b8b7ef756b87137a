/*
 * Pairs a fixed first value with each argument in an arrow Tuple2.
 */
package unnamed

import arrow.core.Tuple2

class PairWithValueLambda(val first: Any) : Function1<Any, Any?> {
    override operator fun invoke(p1: Any): Any = Tuple2(first, p1)
}
