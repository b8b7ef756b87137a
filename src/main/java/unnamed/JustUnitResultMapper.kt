/*
 * Maps the Unit it receives to the Observable that justResult() builds.
 */
package unnamed

import com.torvifen.mc.common.rxjava2.justResult
import com.torvifen.mc.model.result.McResult
import io.reactivex.Observable

object JustUnitResultMapper : (Unit) -> Observable<McResult<Unit>> {
    override fun invoke(unit: Unit) = unit.justResult()
}
