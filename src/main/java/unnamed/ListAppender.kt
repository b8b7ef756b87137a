/*
 * Returns a new list of the seed followed by the given id.
 */
package unnamed

class ListAppender constructor(val seed: List<Long>) : Function1<Long, List<Long>> {
  override fun invoke(id: Long): List<Long> {
    val list = seed + id
    return list
  }

}
