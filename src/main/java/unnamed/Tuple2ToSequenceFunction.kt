/*
 * Puts the tuple's first element in front of its sequence and wraps the result as an Arrow
 * sequence kind.
 */
package unnamed

import arrow.core.Tuple2
import arrow.core.k

internal object Tuple2ToSequenceFunction : Function1<Tuple2<Any?, Sequence<Any?>>, Any> {
    override fun invoke(tuple: Tuple2<Any?, Sequence<Any?>>): Any = sequenceOf(tuple.a).plus(tuple.b).k()
}
