package unnamed

import com.torvifen.mc.model.result.McResult
import io.reactivex.Observable
import io.reactivex.functions.Function

class ResultToObservableMapper<T, R>(val mapper: ObservableMapper) : Function<McResult<*>, Observable<*>> {
    /**
     * Failure and success each map to an Observable built around this mapper.
     */
    override fun apply(t: McResult<*>): Observable<*> = t.fold(
        ObservableOnFailure(this),
        ObservableOnSuccess(this)
    ) as Observable<*>
}
