/*
 * Turns a Unit emission into a successful McResult through toMcSuccess.
 */
package unnamed

import com.torvifen.mc.model.result.toMcSuccess
import io.reactivex.functions.Function

internal object UnitToMcSuccessFunction : Function<Unit, Any> {
    override fun apply(it: Unit): Any = it.toMcSuccess()
}
