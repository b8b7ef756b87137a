/*
 * Adapts toMcSuccess() to an RxJava Function, turning each Unit into an McResult.
 */
package unnamed

import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.model.result.toMcSuccess
import io.reactivex.functions.Function

object UnitToMcSuccessMapper : Function<Unit, McResult<Unit>> {
    override fun apply(unit: Unit) = unit.toMcSuccess()
}
