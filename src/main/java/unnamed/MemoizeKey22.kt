/*
 * Holds the 22 arguments of one call, so they can serve as a memoization key and later replay the
 * call. Equality and hashing compare all 22 values by value, so two keys built from equal
 * arguments can be used interchangeably as hash keys. invoke passes the stored values, in order,
 * to a function of matching arity. toString lists every field by name.
 */
package unnamed

/**
 * The result type R appears only in the implemented interface. The fields are positional,
 * read-only references fixed at construction.
 */
class MemoizeKey22<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, P15, P16, P17, P18, P19, P20, P21, P22, R>(
    val p1: P1,
    val p2: P2,
    val p3: P3,
    val p4: P4,
    val p5: P5,
    val p6: P6,
    val p7: P7,
    val p8: P8,
    val p9: P9,
    val p10: P10,
    val p11: P11,
    val p12: P12,
    val p13: P13,
    val p14: P14,
    val p15: P15,
    val p16: P16,
    val p17: P17,
    val p18: P18,
    val p19: P19,
    val p20: P20,
    val p21: P21,
    val p22: P22
) : MemoizedCall<Function22<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, P15, P16, P17, P18, P19, P20, P21, P22, R>, R> {
    /**
     * Calls f with p1 through p22 in declaration order. The key caches nothing itself, so each
     * call runs f again.
     */
    override fun invoke(f: Function22<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, P15, P16, P17, P18, P19, P20, P21, P22, R>): R =
        f.invoke(
            this.p1,
            this.p2,
            this.p3,
            this.p4,
            this.p5,
            this.p6,
            this.p7,
            this.p8,
            this.p9,
            this.p10,
            this.p11,
            this.p12,
            this.p13,
            this.p14,
            this.p15,
            this.p16,
            this.p17,
            this.p18,
            this.p19,
            this.p20,
            this.p21,
            this.p22
        )

    /**
     * The identity check is a shortcut. Otherwise another MemoizeKey22 matches only when every
     * field is equal by ==. That operator is null-safe in Kotlin, so a null field equals only a
     * null field.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else {
            // Type arguments are erased at runtime, so a key with equal values but different
            // declared types still compares equal. Any other class yields false.
            if (other is MemoizeKey22<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *>) {
                return this.p1 == other.p1 && this.p2 == other.p2 && this.p3 == other.p3 &&
                    this.p4 == other.p4 && this.p5 == other.p5 && this.p6 == other.p6 &&
                    this.p7 == other.p7 && this.p8 == other.p8 && this.p9 == other.p9 &&
                    this.p10 == other.p10 && this.p11 == other.p11 && this.p12 == other.p12 &&
                    this.p13 == other.p13 && this.p14 == other.p14 && this.p15 == other.p15 &&
                    this.p16 == other.p16 && this.p17 == other.p17 && this.p18 == other.p18 &&
                    this.p19 == other.p19 && this.p20 == other.p20 && this.p21 == other.p21 &&
                    this.p22 == other.p22
            } else {
                return false
            }
        }
    }

    override fun hashCode(): Int {
        // A null field contributes 0, which keeps hashing consistent with equals.
        var result = if (this.p1 != null) this.p1.hashCode() else 0
        // Each step multiplies by 31 and then adds the next field's hash, so field order matters.
        // For example, with p1 = 1, p2 = 2 and the rest null: 1*31+2 = 33, then 33*31 = 1023, and
        // so on. The Int wraps silently on overflow instead of throwing.
        result = result * 31 + if (this.p2 != null) this.p2.hashCode() else 0
        result = result * 31 + if (this.p3 != null) this.p3.hashCode() else 0
        result = result * 31 + if (this.p4 != null) this.p4.hashCode() else 0
        result = result * 31 + if (this.p5 != null) this.p5.hashCode() else 0
        result = result * 31 + if (this.p6 != null) this.p6.hashCode() else 0
        result = result * 31 + if (this.p7 != null) this.p7.hashCode() else 0
        result = result * 31 + if (this.p8 != null) this.p8.hashCode() else 0
        result = result * 31 + if (this.p9 != null) this.p9.hashCode() else 0
        result = result * 31 + if (this.p10 != null) this.p10.hashCode() else 0
        result = result * 31 + if (this.p11 != null) this.p11.hashCode() else 0
        result = result * 31 + if (this.p12 != null) this.p12.hashCode() else 0
        result = result * 31 + if (this.p13 != null) this.p13.hashCode() else 0
        result = result * 31 + if (this.p14 != null) this.p14.hashCode() else 0
        result = result * 31 + if (this.p15 != null) this.p15.hashCode() else 0
        result = result * 31 + if (this.p16 != null) this.p16.hashCode() else 0
        result = result * 31 + if (this.p17 != null) this.p17.hashCode() else 0
        result = result * 31 + if (this.p18 != null) this.p18.hashCode() else 0
        result = result * 31 + if (this.p19 != null) this.p19.hashCode() else 0
        result = result * 31 + if (this.p20 != null) this.p20.hashCode() else 0
        result = result * 31 + if (this.p21 != null) this.p21.hashCode() else 0
        result = result * 31 + if (this.p22 != null) this.p22.hashCode() else 0
        return result
    }

    override fun toString(): String {
        // The output has the form MemoizeKey22(p1=..., p2=..., ..., p22=...), and null fields
        // print as null.
        val prefix = "MemoizeKey22("
        return StringBuilder()
            .append(prefix)
            .append("p1=")
            .append(this.p1)
            .append(", p2=")
            .append(this.p2)
            .append(", p3=")
            .append(this.p3)
            .append(", p4=")
            .append(this.p4)
            .append(", p5=")
            .append(this.p5)
            .append(", p6=")
            .append(this.p6)
            .append(", p7=")
            .append(this.p7)
            .append(", p8=")
            .append(this.p8)
            .append(", p9=")
            .append(this.p9)
            .append(", p10=")
            .append(this.p10)
            .append(", p11=")
            .append(this.p11)
            .append(", p12=")
            .append(this.p12)
            .append(", p13=")
            .append(this.p13)
            .append(", p14=")
            .append(this.p14)
            .append(", p15=")
            .append(this.p15)
            .append(", p16=")
            .append(this.p16)
            .append(", p17=")
            .append(this.p17)
            .append(", p18=")
            .append(this.p18)
            .append(", p19=")
            .append(this.p19)
            .append(", p20=")
            .append(this.p20)
            .append(", p21=")
            .append(this.p21)
            .append(", p22=")
            .append(this.p22)
            .append(')')
            .toString()
    }
}
