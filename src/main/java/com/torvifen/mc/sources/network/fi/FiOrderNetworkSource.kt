/*
 * Reuses McOrderNetworkSource with the same api and settings, and changes only where the sales
 * point id comes from: the buy-from sales point id kept in local configuration.
 */
package com.torvifen.mc.sources.network.fi

import com.torvifen.mc.common.Nullable
import com.torvifen.mc.common.rxjava2.successMap
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.sources.local.LocalSource
import com.torvifen.mc.sources.network.mc.McOrderNetworkSource
import com.torvifen.mc.sources.network.mc.api.McOrderApi
import com.torvifen.mc.sources.settings.ISettingsSource

import dagger.Reusable

import io.reactivex.Observable

import javax.inject.Inject

@Reusable
class FiOrderNetworkSource @Inject constructor(
    order: McOrderApi,
    val local: LocalSource,
    settings: ISettingsSource
) : McOrderNetworkSource(order, settings) {
    /**
     * The stored id is wrapped in Nullable to fit the result type of the base method.
     */
    override fun getIdSalesPoint(): Observable<McResult<Nullable<Long>>> {
        return local.configuration.getBuyFromSalesPointIdOrError().successMap { Nullable(it) }
    }
}
