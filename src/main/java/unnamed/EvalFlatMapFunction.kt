/*
 * Function object that hands each value straight to the held Eval.FlatMap's run and returns the
 * Eval that it produces.
 */
package unnamed

import arrow.core.Eval
import kotlin.jvm.internal.Ref

class EvalFlatMapFunction<A>(
  fa: Eval<A>,
  private val f: Eval.FlatMap<A>,
  iter: Ref.ObjectRef<Iterator<(A) -> Eval<A>>>,
  private val fs: List<(A) -> Eval<A>>,
  runningAccumulator: RunningAccumulator
) : (A) -> Eval<A> {
    override operator fun invoke(value: A): Eval<A> = f.run(value)
}
