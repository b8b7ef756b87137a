/*
 * Combines two Unit results by ignoring both and always returning a new Unit success, even if
 * either input failed.
 */
package unnamed

import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.model.result.toMcSuccess

import io.reactivex.functions.BiFunction

object UnitCombineBiFunction : BiFunction<McResult<Unit>, McResult<Unit>, McResult<Unit>> {
    override fun apply(t1: McResult<Unit>, t2: McResult<Unit>): McResult<Unit> =
        Unit.toMcSuccess()
}
