/*
 * Casts the held Eval to Eval.FlatMap and calls its run with the given argument.
 */
package unnamed

import arrow.core.Eval

class EvalFlatMapRunner(val eval: Eval<*>) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val flatMap = eval as Eval.FlatMap<Any?>
        return flatMap.run(o)
    }
}
