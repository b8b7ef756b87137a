/*
 * Holds four arguments as a memoization key; equality and hashing cover all four values, so equal
 * argument tuples match, and invoke replays the stored tuple into a supplied four-argument
 * function.
 */
package unnamed

class Memoize4Key<P1, P2, P3, P4, R>(
    val first: P1,
    val second: P2,
    val third: P3,
    val fourth: P4
) : FunctionKey<Function4<P1, P2, P3, P4, R>, R> {
    override fun invoke(f: Function4<P1, P2, P3, P4, R>): R {
        return f.invoke(first, second, third, fourth)
    }

    /**
     * Null components compare equal to each other through ==, so keys built from null arguments
     * still match.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || other is Memoize4Key<*, *, *, *, *> && this.first == other.first && this.second == other.second && this.third == other.third && this.fourth == other.fourth
    }

    /**
     * Combines the four hashes with the multiply-by-31 scheme, counting null as 0; hashes 1, 2, 3,
     * 4 give ((1*31+2)*31+3)*31+4 = 31810.
     */
    override fun hashCode(): Int {
        var result = this.first?.hashCode() ?: 0
        result = 31 * result + (this.second?.hashCode() ?: 0)
        result = 31 * result + (this.third?.hashCode() ?: 0)
        result = 31 * result + (this.fourth?.hashCode() ?: 0)
        return result
    }

    /**
     * Produces text such as MemoizeKey4(p1=1, p2=x, p3=null, p4=2).
     */
    override fun toString(): String {
        return buildString {
            append("MemoizeKey4(")
            append("p1=").append(this@Memoize4Key.first).append(", ")
            append("p2=").append(this@Memoize4Key.second).append(", ")
            append("p3=").append(this@Memoize4Key.third).append(", ")
            append("p4=").append(this@Memoize4Key.fourth)
            append(')')
        }
    }
}
