package unnamed

import com.torvifen.mc.common.rxjava2.justResult
import io.reactivex.Observable

/**
 * Wraps the Unit in a single-item result Observable.
 */
object JustUnitResultMapper : (Unit) -> Observable<*> {
    override fun invoke(p1: Unit) = p1.justResult()
}
