/*
 * Unwraps an optional API key and emits it through justResult. A missing key throws a Throwable
 * instead of returning an Observable.
 */
package unnamed

import com.torvifen.mc.common.Nullable
import com.torvifen.mc.common.rxjava2.justResult

import io.reactivex.Observable

object TsPayApiKeyToObservable : (Nullable<*>) -> Observable<*> {
    public override fun invoke(nullableApiKey: Nullable<*>): Observable<*> {
        // A non-String value fails this cast with an exception.
        val apiKey = nullableApiKey.value as String?
        if (apiKey != null) {
            return justResult(apiKey)
        } else {
            throw Throwable("Missing TsPay ApiKey")
        }
    }
}
