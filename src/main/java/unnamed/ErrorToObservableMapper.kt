package unnamed

import io.reactivex.Observable
import okhttp3.ResponseBody

/**
 * Turns a failed lookup into an error of the response stream.
 */
object ErrorToObservableMapper : (Throwable) -> Observable<ResponseBody> {
    /**
     * The same throwable is re-emitted unchanged, so downstream onError sees it.
     */
    override fun invoke(error: Throwable): Observable<ResponseBody> = Observable.error(error)
}
