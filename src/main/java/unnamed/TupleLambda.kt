package unnamed

import arrow.core.Tuple2
import kotlin.jvm.internal.Lambda

class TupleLambda<out A, B>(@JvmField val first: A) : Lambda<Tuple2<A, B>>(1), (B) -> Tuple2<A, B> {
    /**
     * Pairs the captured first value with each argument as a Tuple2.
     */
    override fun invoke(b: B): Tuple2<A, B> = Tuple2(first, b)
}
