/*
 * Serves the fidelity app's configuration by overriding the shared commerce repository. Sales
 * point details and the Stripe key are read from the local configuration store. Refreshing the
 * configuration runs a fixed sequence of steps. It reads the customer device id, fetches the
 * fidelity account over the network, stores it, records the fidelity circuit variation, and then
 * replaces the stored sales points. Under the demo API key, the sales point list is first narrowed
 * to the logged-in user's own sales points.
 */
package com.torvifen.mc.repository.fi

import android.app.Application

import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelitySalesPoint
import com.torvifen.mc.common.Nullable
import com.torvifen.mc.common.requiredField
import com.torvifen.mc.common.rxjava2.fromCallableResult
import com.torvifen.mc.common.rxjava2.successConcatMap
import com.torvifen.mc.common.rxjava2.successMap
import com.torvifen.mc.model.mc.McSalesPointDetails
import com.torvifen.mc.model.mc.McVariationType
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


/**
 * Repository that is used by fidelity features only for the `common` part.
 */
@Reusable
class FiCommonRepository
/**
 * All sources are passed straight to the parent, which exposes them to these overrides as
 * `preferences`, `network`, `local` and `settings`.
 */
@Inject constructor(
    preferences: PreferencesSource,
    network: NetworkSource,
    local: LocalSource,
    application: Application,
    settings: ISettingsSource,
    system: SystemSource
) : McCommonRepository(preferences, network, local, application, settings, system) {

    /*
     * public interface.
     */

    override fun getSalesPointDetails(salesPointId: Long?): Observable<McResult<McSalesPointDetails>> =
        local.configuration.getSalesPointDetail(salesPointId.requiredField())

    // The key comes from the stored buy-from-sales-point Stripe payment type. `StripeKeyMapper`
    // yields an empty `Nullable` when there is no payment type or profile.
    override fun getStripePublishableKey(salesPointId: Long): Observable<McResult<Nullable<String>>> =
        local.configuration.buyFromSalesPointStripePaymentType.successMap(StripeKeyMapper)

    /*
     * overrides.
     */

    override fun updateConfiguration(): Observable<McResult<Unit>> {
        // The device id travels in a `Pair` with the fetched account through every step, because
        // the final sales point replacement needs both. The order matters: the account is stored
        // and the variation is upserted before the sales points are replaced.
        return preferences.idAppCustomerDeviceResult
            .successConcatMap { id -> network.fiConfiguration.getFidelityAccount(id).successMap { Pair(id, it) } }
            .successConcatMap { pair -> local.configuration.updateAccount(pair.second).successMap { pair } }
            .successConcatMap { pair -> fromCallableResult { local.variation.upsert(McVariationType.FIDELITY_CIRCUIT, pair.second.fidelityCircuit?.variation); pair } }
            .successConcatMap {
                // Only `fidelitySalesPoints` is swapped for the filtered list. A null list stays
                // null, and the other account fields are copied unchanged.
                local.configuration.replaceSalesPoints(
                    it.first,
                    it.second.copy(
                        fidelitySalesPoints = it.second.fidelitySalesPoints?.let(this::filterDemoMobileCommerceSalesPoint)
                    ),
                    settings.getBuyFromLicenseType()
                )
            }
    }

    /**
     * With the demo API key only the sales points whose email is the logged username are kept,
     * and none when no user is logged.
     */
    private fun filterDemoMobileCommerceSalesPoint(fidelitySalesPoints: List<FidelitySalesPoint>): List<FidelitySalesPoint> {
        // The username is read once, so both demo branches compare against the same value.
        val email = preferences.accessUsername
        return if (settings.apiKey == "<demo-api-key>" && email != null) {
            fidelitySalesPoints.filter { it.email == email }
        } else if (settings.apiKey == "<demo-api-key>" && email == null) {
            // With the demo key and no logged-in user, every sales point is dropped.
            listOf()
        } else {
            // With any other API key, the list is returned untouched.
            fidelitySalesPoints
        }
    }

}
