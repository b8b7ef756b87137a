package unnamed

import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.model.result.toMcSuccess

import io.reactivex.functions.BiFunction

object UnitCombineBiFunction : BiFunction<McResult<*>, McResult<*>, Any> {
    /**
     * Both inputs are ignored, including failures, so this only signals that both sources emitted.
     */
    override fun apply(t1: McResult<*>, t2: McResult<*>): Any =
        Unit.toMcSuccess()
}
