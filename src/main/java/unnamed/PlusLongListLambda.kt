/*
 * Appends the given id to the captured list as a new list; the seed stays unchanged.
 */
package unnamed


class PlusLongListLambda(@JvmField val seed: List<Long>) : Function1<Long, List<Long>> {
    override fun invoke(id: Long): List<Long> = seed + id
}
