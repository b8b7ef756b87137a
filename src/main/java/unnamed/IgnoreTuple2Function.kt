/*
 * Accepts any Tuple2 and does nothing, returning Unit.
 */
package unnamed

import arrow.core.Tuple2

object IgnoreTuple2Function : (Tuple2<*, *>) -> Unit {
    override fun invoke(tuple: Tuple2<*, *>) {
    }
}
