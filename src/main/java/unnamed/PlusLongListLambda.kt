package unnamed

import kotlin.jvm.internal.Lambda

class PlusLongListLambda(@JvmField val seed: List<Long>) : Lambda<List<Long>>(1), Function1<Long, List<Long>> {
    /**
     * Builds a new list, leaving seed as is: [1, 2] + 3 gives [1, 2, 3].
     */
    override fun invoke(it: Long): List<Long> = seed + it
}
