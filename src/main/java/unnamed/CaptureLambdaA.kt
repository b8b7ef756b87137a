/*
 * Curried step that, given the next argument, wraps itself and that argument into a ChainOwnerC.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class CaptureLambdaA(
    @JvmField
    val owner: ChainOwnerA,
    @JvmField
    val value: Any?
) : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(o: Any?): Any = ChainOwnerC(this, o)
}
