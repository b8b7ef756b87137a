/*
 * Adapts the common repository so that sales-point data comes from the mpConfiguration network
 * endpoint, keyed by a fidelity sales point id. The same remote details response supplies both the
 * displayed details and the Stripe publishable key. updateConfiguration refreshes the locally
 * stored sales point by fetching it again and writing it back.
 */
package com.torvifen.mc.repository.mp

import android.app.Application

import com.torvifen.cassanova.mobile.commerce.entity.enumeration.ExternalOrdersPaymentType
import com.torvifen.mc.common.Nullable
import com.torvifen.mc.common.rxjava2.successConcatMap
import com.torvifen.mc.common.rxjava2.successMap
import com.torvifen.mc.model.mapping.getAddress
import com.torvifen.mc.model.mc.McSalesPointDetails
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.repository.mc.McCommonRepository
import com.torvifen.mc.sources.local.LocalSource
import com.torvifen.mc.sources.network.mc.NetworkSource
import com.torvifen.mc.sources.preferences.PreferencesSource
import com.torvifen.mc.sources.settings.ISettingsSource
import com.torvifen.mc.sources.system.SystemSource

import dagger.Reusable

import io.reactivex.Observable

import javax.inject.Inject

@Reusable
class MpCommonRepository @Inject constructor(
    preferences: PreferencesSource,
    network: NetworkSource,
    local: LocalSource,
    application: Application,
    settings: ISettingsSource,
    system: SystemSource
) : McCommonRepository(preferences, network, local, application, settings, system) {

    override fun getSalesPointDetails(salesPointId: Long?): Observable<McResult<McSalesPointDetails>> {
        return if (salesPointId != null) {
            // With an id, the remote details are reshaped into McSalesPointDetails. A missing name
            // becomes an empty string, and the passed id is stored rather than one from the
            // response.
            network.mpConfiguration.getSalesPointDetails(salesPointId).successMap { fidelitySalesPoint ->
                fidelitySalesPoint.let {
                    McSalesPointDetails(
                        it.name.orEmpty(),
                        it.getAddress(),
                        salesPointId,
                        it.image,
                        it.phoneNumber,
                        it.email,
                        it.latitude,
                        it.longitude,
                        it.documentsLimitExceeded
                    )
                }
            }
        } else {
            // Without an id, the stored buy-from sales point id is read first and its details are
            // then loaded from local configuration, so no network call is made.
            local.configuration.getBuyFromSalesPointIdOrError().successConcatMap { id ->
                local.configuration.getSalesPointDetail(id)
            }
        }
    }

    override fun getStripePublishableKey(salesPointId: Long): Observable<McResult<Nullable<String>>> {
        // Takes the first accepted payment whose type is STRIPE. A null anywhere along the chain,
        // or no Stripe entry, yields a Nullable holding null.
        return network.mpConfiguration.getSalesPointDetails(salesPointId).successMap { Nullable(it.salesPoint?.externalOrdersSettings?.acceptedPayments?.find { it.paymentType == ExternalOrdersPaymentType.STRIPE }?.stripeProfile?.publishableKey) }
    }

    override fun updateConfiguration(): Observable<McResult<Unit>> {
        // When the stored buy-from sales point has no fidelity id, a plain McResult(Unit) is
        // emitted and nothing is fetched or replaced.
        return local.configuration.buyFromSalesPoint.successConcatMap { buyFromSalesPoint ->
            buyFromSalesPoint?.salesPoint?.fidelitySalesPointId?.let { salesPointId ->
                network.mpConfiguration.getSalesPointDetails(salesPointId).successConcatMap { salesPoint ->
                    local.configuration.replaceSalesPoint(salesPoint)
                }
            } ?: Observable.fromCallable<McResult<Unit>> { McResult(Unit) }
        }
    }
}
