/*
 * Curried step that wraps itself and the next argument into a ChainOwnerG.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ScopeLink8(
    @JvmField
    val owner: ScopeLink9,
    @JvmField
    val value: Any?
) : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(o: Any?): Any = ChainOwnerG(this, o)
}
