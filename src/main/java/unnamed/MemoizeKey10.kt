/*
 * Stores ten argument values as a key whose equality and hash come from those values. Invoking it
 * with a ten-argument function replays the stored arguments in order. Keys built from equal
 * arguments compare equal and hash alike, so they can stand for one call in a lookup.
 */
package unnamed

// Memoization key holding ten arguments; invoking it applies a ten-argument function to them.
class MemoizeKey10<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, R>(
    val p1: P1,
    val p2: P2,
    val p3: P3,
    val p4: P4,
    val p5: P5,
    val p6: P6,
    val p7: P7,
    val p8: P8,
    val p9: P9,
    val p10: P10
) : FunctionKey<Function10<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, R>, R> {
    override fun invoke(p: Function10<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, R>): R {
        // Arguments go in declaration order p1 to p10, matching the function's parameter order.
        return p.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Type arguments are erased, so keys with equal values but different declared types still
        // compare equal.
        if (other !is MemoizeKey10<*, *, *, *, *, *, *, *, *, *, *>) return false
        if (p1 != other.p1) return false
        if (p2 != other.p2) return false
        if (p3 != other.p3) return false
        if (p4 != other.p4) return false
        if (p5 != other.p5) return false
        if (p6 != other.p6) return false
        if (p7 != other.p7) return false
        if (p8 != other.p8) return false
        if (p9 != other.p9) return false
        if (p10 != other.p10) return false
        return true
    }

    override fun hashCode(): Int {
        // Null values hash as 0; with only p1 = 1 set, the result is 31 to the ninth power,
        // wrapped to Int.
        var result = p1?.hashCode() ?: 0
        result = 31 * result + (p2?.hashCode() ?: 0)
        result = 31 * result + (p3?.hashCode() ?: 0)
        result = 31 * result + (p4?.hashCode() ?: 0)
        result = 31 * result + (p5?.hashCode() ?: 0)
        result = 31 * result + (p6?.hashCode() ?: 0)
        result = 31 * result + (p7?.hashCode() ?: 0)
        result = 31 * result + (p8?.hashCode() ?: 0)
        result = 31 * result + (p9?.hashCode() ?: 0)
        result = 31 * result + (p10?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "MemoizeKey10(p1=$p1, p2=$p2, p3=$p3, p4=$p4, p5=$p5, p6=$p6, p7=$p7, p8=$p8, p9=$p9, p10=$p10)"
}
