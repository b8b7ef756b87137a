/*
 * Curried step that wraps itself and the next argument into a ChainOwnerI.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ScopeLevelS(
    @JvmField
    val owner: ScopeLevelM,
    @JvmField
    val value: Any?
) : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(o: Any?): Any = ChainOwnerI(this, o)
}
