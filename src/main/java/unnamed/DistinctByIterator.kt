/*
 * Lazily yields only the source items whose selected key has not been seen before.
 */
package unnamed

internal class DistinctByIterator<T, K>(
    val source: Iterator<T>,
    val keySelector: (T) -> K
) : AbstractIterator<T>() {
    val seenKeys = HashSet<K>()

    override fun computeNext() {
        while (source.hasNext()) {
            val item = source.next()
            val key = keySelector(item)
            // add returns false when the key is already present, so only the first item for each
            // key is emitted; for example, keys a, b, a give the first two items.
            if (seenKeys.add(key)) {
                setNext(item)
                return
            }
        }
        done()
    }
}
