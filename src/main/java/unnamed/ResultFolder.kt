/*
 * Converts McResult<T> to McResult<R> by folding it with two functions, one created fresh per
 * call.
 */
package unnamed

import com.torvifen.mc.model.result.McResult

class ResultFolder<T, R> : io.reactivex.functions.Function<McResult<T>, McResult<R>> {
	override fun apply(result: McResult<T>): McResult<R> {
		val z = EmptyPayInfoSuccessFunction<Any>()
		val op = TsPayTokenToInfoLambda
		return result.fold(z, op)
	}
}
