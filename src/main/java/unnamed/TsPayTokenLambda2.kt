package unnamed

import com.torvifen.mc.common.Nullable
import com.torvifen.mc.common.rxjava2.justResult
import com.torvifen.mc.model.mc.TsPayInfo
import com.torvifen.mc.repository.mc.McCommonRepository

// Fetches the TsPay token for the api key, or an empty TsPayInfo when there is no key.
class TsPayTokenLambda2(val repository: McCommonRepository) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val nullV = p1 as Nullable<*>
        // With no key, an all-null TsPayInfo result is returned without a network call.
        return if (nullV.value == null) justResult<TsPayInfo, Throwable>(TsPayInfo(null, null, null))
               else repository.network.tsPay.getTsPayToken(nullV.value as String).map(ResultFolder)
    }
}
