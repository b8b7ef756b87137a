/*
 * Holds fourteen arguments as one value object that can later be applied to a matching
 * fourteen-argument function. Equality and hashing cover all fourteen values, so two keys built
 * from equal arguments are interchangeable as map or set keys.
 */
package unnamed

import kotlin.jvm.functions.Function14

class MemoizeKey14<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, R>(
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
  val p14: P14
) : FunctionKey<Function14<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, R>, R> {

  /**
   * Calls f with the stored values in p1 to p14 order; f runs again on every call.
   */
  override fun invoke(f: Function14<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, R>): R {
    return f.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    // Type arguments are erased at runtime, so only the class is checked here; after that, each
    // value is compared with ==.
    if (other !is MemoizeKey14<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *>) return false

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
    if (p11 != other.p11) return false
    if (p12 != other.p12) return false
    if (p13 != other.p13) return false
    if (p14 != other.p14) return false

    return true
  }

  /**
   * Uses a 31-multiplier hash in which a null value counts as 0, so an all-null key hashes to 0
   * and keys that are equal by equals hash alike.
   */
  override fun hashCode(): Int {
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
    result = 31 * result + (p11?.hashCode() ?: 0)
    result = 31 * result + (p12?.hashCode() ?: 0)
    result = 31 * result + (p13?.hashCode() ?: 0)
    result = 31 * result + (p14?.hashCode() ?: 0)
    return result
  }

  /**
   * Lists every value by name, for example MemoizeKey14(p1=a, p2=null, ...).
   */
  override fun toString(): String {
    return "MemoizeKey14(" +
      "p1=$p1, " +
      "p2=$p2, " +
      "p3=$p3, " +
      "p4=$p4, " +
      "p5=$p5, " +
      "p6=$p6, " +
      "p7=$p7, " +
      "p8=$p8, " +
      "p9=$p9, " +
      "p10=$p10, " +
      "p11=$p11, " +
      "p12=$p12, " +
      "p13=$p13, " +
      "p14=$p14" +
      ")"
  }
}
