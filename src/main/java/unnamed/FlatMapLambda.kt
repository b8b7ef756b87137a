package unnamed

import arrow.core.Eval

class FlatMapLambda(
	private val id: Int,
	private val flatMap: Any?,
	private val arg1: Any?,
	private val arg2: Any?,
	private val arg3: Any?
) : (Any?) -> Any? {

	override fun invoke(o: Any?): Any? {
		// id selects the variant; both known variants resume the flat map with the given value
		when (id) {
			// Variants 0 and 1 behave identically; the cast throws ClassCastException if flatMap
			// is another type.
			0 -> return (flatMap as Eval.FlatMap<Any?>).run(o)
			1 -> return (flatMap as Eval.FlatMap<Any?>).run(o)
		}
		// Any id other than 0 or 1 throws NullPointerException.
		throw NullPointerException()
	}
}
