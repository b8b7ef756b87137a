/*
 * Curried step that, given the next argument, wraps itself and that argument into a ChainOwnerE.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class CaptureLambdaC(
    @JvmField
    val owner: ChainOwnerH,
    @JvmField
    val value: Any?
) : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(o: Any?): Any = ChainOwnerE(this, o)
}
