package unnamed

import com.torvifen.mc.common.Nullable
import com.torvifen.mc.common.rxjava2.justResult

import io.reactivex.Observable

object TsPayApiKeyToObservable : (Nullable<*>) -> Observable<*> {
    public override fun invoke(nullableApiKey: Nullable<*>): Observable<*> {
        val it = nullableApiKey.value as String?
        if (it != null) {
            val observable = justResult(it)
            return observable
        } else {
            throw Throwable("Missing TsPay ApiKey")
        }
    }
}
