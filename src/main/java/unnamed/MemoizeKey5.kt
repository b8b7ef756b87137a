/*
 * As a data class, equal argument tuples are equal and hash alike; invoke applies the given
 * five-argument function to them in order.
 */
package unnamed

import kotlin.jvm.functions.Function5

data class MemoizeKey5<P1, P2, P3, P4, P5, R>(val p1: P1, val p2: P2, val p3: P3, val p4: P4, val p5: P5) : FunctionKey<Function5<P1, P2, P3, P4, P5, R>, R> {
    override operator fun invoke(fn: Function5<P1, P2, P3, P4, P5, R>): R {
      return fn.invoke(p1, p2, p3, p4, p5)
    }
  }
