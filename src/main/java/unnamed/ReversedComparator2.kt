/*
 * Reverses the wrapped comparator's order by swapping its arguments; reversing this again hands
 * back that wrapped comparator.
 */
package unnamed

import java.util.Comparator

internal class ReversedComparator2<T>(
    val comparator: Comparator<T>,
) : Comparator<T> {
    override fun compare(a: T, b: T): Int = comparator.compare(b, a)

    override fun reversed(): Comparator<T> {
        return comparator
    }
}
