/*
 * Order network source that reuses McOrderNetworkSource unchanged except for the sales point id,
 * which it reports as absent.
 */
package com.torvifen.mc.sources.network.mp

import com.torvifen.mc.common.Nullable
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.sources.network.mc.McOrderNetworkSource
import com.torvifen.mc.sources.network.mc.api.McOrderApi
import com.torvifen.mc.sources.settings.ISettingsSource
import dagger.Reusable
import io.reactivex.Observable
import javax.inject.Inject

@Reusable
class MpOrderNetworkSource @Inject constructor(
    order: McOrderApi,
    settings: ISettingsSource
) : McOrderNetworkSource(order, settings) {

    /**
     * Emits one McResult wrapping Nullable(null) immediately, without touching the API or
     * settings, so callers receive no sales point id.
     */
    override fun getIdSalesPoint(): Observable<McResult<Nullable<Long>>> {
        return Observable.just(McResult(Nullable(null)))
    }
}
