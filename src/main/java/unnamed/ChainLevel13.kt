/*
 * Curried step that, given the next argument, wraps itself and that argument into a ChainLevel12.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ChainLevel13(
    @JvmField
    val owner: ChainLevel14,
    @JvmField
    val value: Any?
) : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any = ChainLevel12(this, p1)
}
