/*
 * An Rx mapper that ignores its Unit input and returns Unit.toMcSuccess().
 */
package unnamed

import com.torvifen.mc.model.result.toMcSuccess

import io.reactivex.functions.Function

object ToMcSuccessFunction : Function<Unit, Any> {
    override fun apply(it: Unit): Any {
        return Unit.toMcSuccess()
    }
}
