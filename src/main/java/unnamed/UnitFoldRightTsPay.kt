package unnamed

import com.torvifen.mc.common.rxjava2.justResult
import com.torvifen.mc.model.result.McResult
import io.reactivex.Observable

/**
 * A successful TsPay payment notification passes on as a plain success.
 */
object UnitFoldRightTsPay : (Unit) -> Observable<McResult<Unit>> {
    /**
     * The Unit from a successful notification goes to justResult unchanged.
     */
    override fun invoke(unit: Unit): Observable<McResult<Unit>> = justResult(unit)
}
