/*
 * Discards the incoming result, whatever its state, and always returns a success that wraps Unit.
 */
package unnamed

import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.model.result.toMcSuccess
import io.reactivex.functions.Function

object UnitMcSuccessMapper : Function<McResult<*>, McResult<Unit>> {
    override fun apply(result: McResult<*>): McResult<Unit> =
        Unit.toMcSuccess()
}
