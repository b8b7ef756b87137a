package unnamed

import kotlin.jvm.internal.Lambda

/**
 * Argument order must match function's parameters: the value seven owners up comes first, then p1
 * last.
 */
class NestedCaptureLambda(
    @JvmField
    val owner: ChainOwnerJ,
    @JvmField
    val value: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    // Walks up the chain of captured arguments, outermost first, and applies the stored function to all nine
    override fun invoke(p1: Any?): Any? =
        owner.owner.owner.owner.owner.owner.owner.owner.function(
            owner.owner.owner.owner.owner.owner.owner.value,
            owner.owner.owner.owner.owner.owner.value,
            owner.owner.owner.owner.owner.value,
            owner.owner.owner.owner.value,
            owner.owner.owner.value,
            owner.owner.value,
            owner.value,
            value,
            p1
        )
}
