/*
 * Maps a TsPay token result to a successful TsPayInfo that carries only the access token. Its
 * other two fields stay null.
 */
package unnamed

import com.torvifen.cassanova.mobile.commerce.entity.impl.TsPayTokenResult
import com.torvifen.mc.model.mc.TsPayInfo
import com.torvifen.mc.model.result.toMcSuccess

object TsPayTokenToInfoLambda : Function1<TsPayTokenResult, Any> {
    override fun invoke(tsPayTokenResult: TsPayTokenResult): Any =
        TsPayInfo(
            tsPayTokenResult.access_token,
            null,
            null
        ).toMcSuccess()
}
