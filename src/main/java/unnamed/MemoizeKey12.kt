/*
 * Stores twelve arguments as a data-class key, so equals and hashCode compare all twelve. Invoking
 * the key applies a twelve-argument function to the stored values in order and returns its result.
 */
package unnamed

data class MemoizeKey12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, R>(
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
    val p12: P12
) : FunctionKey<Function12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, R>, R> {
    /**
     * Equal keys come from equal arguments.
     */
    override fun invoke(f: Function12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, R>): R =
        f
            .invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12)
}
