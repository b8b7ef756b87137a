/*
 * Picks the largest or smallest of several values using a comparator the caller supplies. The
 * three-value and array forms reduce to pairwise comparisons.
 */
package unnamed

import java.util.Comparator

public inline fun <T> maxOf(a: T, b: T, c: T, comparator: Comparator<in T>): T {
    return maxOf(a, maxOf(b, c, comparator), comparator);
}

public inline fun <T> minOf(a: T, b: T, c: T, comparator: Comparator<in T>): T {
    return minOf(a, minOf(b, c, comparator), comparator);
}

public fun <T> maxOf(a: T, b: T, comparator: Comparator<in T>): T {
    // On a tie, when compare returns 0, a is returned; minOf below does the same.
    return if (comparator.compare(a, b) >= 0) a else b;
}

public fun <T> minOf(a: T, b: T, comparator: Comparator<in T>): T {
    return if (comparator.compare(a, b) <= 0) a else b;
}

public fun <T> maxOf(a: T, b: Array<out T>, comparator: Comparator<in T>): T {
    var max = a;

    for (e in b) {
        // The strict comparison keeps the first of several equal maxima. An empty array returns a
        // unchanged.
        if (comparator.compare(max, e) < 0) {
            max = e;
        }
    }

    return max;
}

public fun <T> minOf(a: T, b: Array<out T>, comparator: Comparator<in T>): T {
    var min = a;

    for (e in b) {
        if (comparator.compare(min, e) > 0) {
            min = e;
        }
    }

    return min;
}
