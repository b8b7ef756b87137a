/*
 * Collapses a chain of linked owners into one call. This object and the twenty owners above it
 * each carry one value, and the block sits on the twenty-first owner. The block fires only when
 * the last argument arrives, so the chain acts like a curried function unwound at the end.
 */
package unnamed

// Walks the chain of bound arguments and calls the block with all of them plus the last one.
class BoundInvokeLambda(
    val owner: OuterOwnerD,
    val value: Any?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Arguments go deepest link first: owner^20's value, then each nearer link, then
        // this.value, then p1, which makes 22 in all. The block must take exactly that many, and
        // adding or removing a link means changing both the path to block and this list.
        return owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.block.invoke(
            owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.value,
            owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.value,
            owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.value,
            owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.value,
            owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.value,
            owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.value,
            owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.value,
            owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.value,
            owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.value,
            owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.value,
            owner.owner.owner.owner.owner.owner.owner.owner.owner.owner.value,
            owner.owner.owner.owner.owner.owner.owner.owner.owner.value,
            owner.owner.owner.owner.owner.owner.owner.owner.value,
            owner.owner.owner.owner.owner.owner.owner.value,
            owner.owner.owner.owner.owner.owner.value,
            owner.owner.owner.owner.owner.value,
            owner.owner.owner.owner.value,
            owner.owner.owner.value,
            owner.owner.value,
            owner.value,
            value,
            p1,
        )
    }
}
