/*
 * Bundles eight arguments as a data-class key so that equal argument sets compare and hash equal.
 */
package unnamed

data class MemoizeKey8<P1, P2, P3, P4, P5, P6, P7, P8, R> (
  val p1: P1,
  val p2: P2,
  val p3: P3,
  val p4: P4,
  val p5: P5,
  val p6: P6,
  val p7: P7,
  val p8: P8
) : MemoizeKey<Function8<P1, P2, P3, P4, P5, P6, P7, P8, R>, R> {

  /**
   * Applies the given function to the stored arguments in order.
   */
  override fun invoke(f: Function8<P1, P2, P3, P4, P5, P6, P7, P8, R>) =
      f.invoke(p1, p2, p3, p4, p5, p6, p7, p8)

}
