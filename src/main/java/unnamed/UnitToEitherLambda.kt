/*
 * Maps true to Unit on the left and false to Unit on the right. A non-Boolean input throws.
 */
package unnamed

import arrow.core.left
import arrow.core.right

object UnitToEitherLambda : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        val bool = p1 as Boolean
        return if (bool) Unit.left() else Unit.right()
    }
}
