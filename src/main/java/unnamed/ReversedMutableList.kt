/*
 * Mutable view of the delegate list in reverse order. It maps each index before forwarding reads,
 * inserts, removals and replacements, so every change writes through to the delegate; size and
 * clear pass straight through.
 */
package unnamed

internal class ReversedMutableList<T>(private val delegate: MutableList<T>) : AbstractMutableList<T>() {
    override val size: Int
        get() = delegate.size

    override fun get(index: Int): T {
        return delegate[reverseElementIndex(index)]
    }

    override fun add(index: Int, element: T) {
        delegate.add(reversePositionIndex(index), element)
    }

    override fun removeAt(index: Int): T {
        return delegate.removeAt(reverseElementIndex(index))
    }

    override fun set(index: Int, element: T): T {
        return delegate.set(reverseElementIndex(index), element)
    }

    override fun clear() {
        delegate.clear()
    }
}
