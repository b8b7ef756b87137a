/*
 * Holds the eleven arguments of one call as a value, and invoking it with a function calls that
 * function with the stored arguments in order. Because it is a data class, two keys are equal,
 * with equal hash codes, only when all eleven arguments are equal.
 */
package unnamed

data class MemoizeKey11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, R>(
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
) : FunctionKey<Function11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, R>, R> {
    override fun invoke(f: Function11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, R>): R {
        return f
            .invoke(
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
            )
    }
}
