/*
 * Curried step that, given the next argument, wraps itself and that argument into a
 * ChainedInvokerAction.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class CaptureLambdaD(
    @JvmField
    val owner: ChainLevelOne,
    @JvmField
    val value: Any?
) : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(o: Any?): Any = ChainedInvokerAction(this, o)
}
