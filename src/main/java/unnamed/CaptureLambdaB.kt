/*
 * Curried step that, given the next argument, wraps itself and that argument into a ChainOwnerD.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class CaptureLambdaB(
    @JvmField
    val owner: ChainOwnerB,
    @JvmField
    val value: Any?
) : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(o: Any?): Any = ChainOwnerD(this, o)
}
