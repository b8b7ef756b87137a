/*
 * Orders values by their own compareTo, and reversed() returns ReverseOrderComparator.
 */
package unnamed

object NaturalOrderComparator: Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int {
        return a.compareTo(b)
    }
    override fun reversed(): java.util.Comparator<Comparable<Any?>> {
        return ReverseOrderComparator
    }
}
