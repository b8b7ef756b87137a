/*
 * Base repository that chains preferences, network, local storage, settings and system sources
 * into Rx Observables of McResult, mostly joined with the success operators. The authState getter
 * decides between WELCOME, SALES_POINTS and MAIN, and when it does it may subscribe the device to
 * a sales point and store that choice. The customer getter joins the fidelity customer with Stripe
 * and TS Pay data read from the buy-from sales point. Payment transactions, logout, device
 * registration and cart stock updates are built from the same sources in fixed call orders.
 */
package com.torvifen.mc.repository.mc

import android.app.Application
import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelityCustomer
import com.torvifen.mc.common.Nullable
import com.torvifen.mc.common.requiredField
import com.torvifen.mc.common.rxjava2.justResult
import com.torvifen.mc.common.rxjava2.successCombineLatest
import com.torvifen.mc.common.rxjava2.successConcatMap
import com.torvifen.mc.common.rxjava2.successMap
import com.torvifen.mc.model.mapping.getAddress
import com.torvifen.mc.model.mapping.toMcCustomer
import com.torvifen.mc.model.mapping.toMcFidelityCustomer
import com.torvifen.mc.model.mc.AuthState
import com.torvifen.mc.model.mc.McCustomer
import com.torvifen.mc.model.mc.McOrder
import com.torvifen.mc.model.mc.McSalesPointDetails
import com.torvifen.mc.model.mc.SalesPointConfiguration
import com.torvifen.mc.model.mc.StripeTransaction
import com.torvifen.mc.model.mc.TsPayInfo
import com.torvifen.mc.model.mc.TsPayTransaction
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.model.result.toMcSuccess
import com.torvifen.mc.sources.local.LocalSource
import com.torvifen.mc.sources.network.mc.NetworkSource
import com.torvifen.mc.sources.preferences.PreferencesSource
import com.torvifen.mc.sources.settings.ISettingsSource
import com.torvifen.mc.sources.system.SystemSource

import io.reactivex.Observable

import java.math.BigDecimal

/**
 * Subclasses supply the configuration update, the Stripe key lookup and the sales point details;
 * the six sources are public so the extension helpers and subclasses share them.
 */
abstract class McCommonRepository(
        val preferences: PreferencesSource,
        val network: NetworkSource,
        val local: LocalSource,
        val application: Application,
        val settings: ISettingsSource,
        val system: SystemSource
) {

    abstract fun updateConfiguration(): Observable<McResult<Unit>>

    /**
     * @return the stripe publishable key for the sales point associated with the given sales point id.
     */
    abstract fun getStripePublishableKey(salesPointId: Long): Observable<McResult<Nullable<String>>>

    abstract fun getSalesPointDetails(salesPointId: Long?): Observable<McResult<McSalesPointDetails>>

    /**
     * In mobile commerce mode only a single buying-from mobile commerce point counts; otherwise
     * any point with notifications on is also enough. For example, with two points, one notifying
     * and none bought from, this is false in mobile commerce mode and true otherwise.
     */
    fun List<SalesPointConfiguration>.isAlreadyConfigured(): Boolean {
        return if (settings.isMobileCommerce) {
            isBuyingFromSingleMobileCommerce()
        } else {
            isBuyingFromSingleMobileCommerce() || any { it.isNotifyingMe }
        }
    }

    /**
     * Needs exactly one match, so none and two or more both give false; two mobile commerce points
     * both marked as buying from gives count 2, which is false.
     */
    fun List<SalesPointConfiguration>.isBuyingFromSingleMobileCommerce(): Boolean {
        return count { it.iAmBuyingFromIt && it.isMobileCommerce } == 1
    }

    /**
     * Picks a sales point only when the choice is unambiguous. The notification update on the
     * network is chained before the local store. An empty list, or no single candidate, leaves
     * everything unchanged and emits Unit.
     */
    private fun autoConfigureSalesPointsIfPossible(configurations: List<SalesPointConfiguration>): Observable<McResult<Unit>> {
        return if (configurations.isAlreadyConfigured()) {
            Unit.justResult()
        } else if (settings.isMobileCommerce) {
            // a sales point is chosen only when exactly one mobile commerce sales point exists
            configurations.singleOrNull { it.isMobileCommerce }?.let { configuration ->
                preferences.idAppCustomerDeviceResult
                        .successConcatMap { idAppCustomerDevice -> setIAmBuyingFromIt(idAppCustomerDevice, configuration, configurations) }
                        .successConcatMap { setBuyFromSalesPoint(configuration) }
            } ?: Unit.justResult()
        } else {
            // Outside mobile commerce mode the list itself must hold exactly one configuration, of
            // any kind; a list of two or more is left for the user to choose.
            configurations.singleOrNull()?.let { configuration ->
                preferences.idAppCustomerDeviceResult
                        .successConcatMap { idAppCustomerDevice -> setIAmBuyingFromIt(idAppCustomerDevice, configuration, configurations) }
                        .successConcatMap { setBuyFromSalesPoint(configuration) }
            } ?: Unit.justResult()
        }
    }

    /**
     * Subscribes the device to the notifications of the chosen sales point and unsubscribes it from
     * the others.
     */
    private fun setIAmBuyingFromIt(idAppCustomerDevice: Long, configuration: SalesPointConfiguration, configurations: List<SalesPointConfiguration>) =
            network.auth.updateNotificationSubscriptions(
                    idAppCustomerDevice,
                    configurations.filter { it.idSalesPoint == configuration.idSalesPoint && !it.isNotifyingMe }.map { it.idFidelitySalesPoint },
                    configurations.filter { it.idSalesPoint != configuration.idSalesPoint && it.isNotifyingMe }.map { it.idFidelitySalesPoint })

    /**
     * Stores the chosen sales point as the buy-from one and the only one notifying.
     */
    private fun setBuyFromSalesPoint(configuration: SalesPointConfiguration) =
            local.configuration.updateSalesPoints(configuration.idSalesPoint, listOf(configuration.idFidelitySalesPoint))

    /**
     * A missing payment type, Stripe profile or key gives an empty Nullable instead of a failure.
     */
    private fun buyFromSalesPointStripePublishableKey() =
            local.configuration.buyFromSalesPointStripePaymentType
                    .successMap { paymentType -> Nullable(paymentType.value?.stripeProfile?.publishableKey) }

    /**
     * Gets a TS Pay token with the api key of the buy-from sales point, then the customer's card info
     * and the card management URL for the username; a failing step leaves its part of the info
     * empty.
     */
    private fun getBuyFromSalesPointTsPayInfo(username: String?) =
            local.configuration.buyFromSalesPointTsPayApiKey
                    .successConcatMap { apiKey ->
                        apiKey.value?.let {
                            // The first fold branch turns a failed token request into empty info
                            // wrapped as success, so the next steps still run and simply skip.
                            network.tsPay.getTsPayToken(it).map { r ->
                                r.fold({ TsPayInfo(null, null, null).toMcSuccess() }, { t -> TsPayInfo(t.access_token, null, null).toMcSuccess() })
                            }
                        } ?: TsPayInfo(null, null, null).justResult()
                    }
                    .successConcatMap { info ->
                        if (info.tsPayToken != null && username != null) {
                            // The token is sent as a Bearer authorization value. Without a token
                            // or a username this step passes the info through unchanged.
                            network.tsPay.getTsPayCustomerInfo("Bearer ${info.tsPayToken}", username)
                                    .map { r -> r.fold({ info.toMcSuccess() }, { info.copy(tsPayCustomerInfo = it).toMcSuccess() }) }
                        } else info.justResult()
                    }
                    .successConcatMap { info ->
                        if (info.tsPayToken != null && username != null) {
                            // Same guard as the previous step; a successful response fills only
                            // tsPayUpsertCardUrl, keeping the token and customer info already set.
                            network.tsPay.getTsPaymentSource("Bearer ${info.tsPayToken}", username, "aHR0cDovL3d3dy5jYXNzYW5vdmEuY29t")
                                    .map { r -> r.fold({ info.toMcSuccess() }, { info.copy(tsPayUpsertCardUrl = it).toMcSuccess() }) }
                        } else info.justResult()
                    }

    /**
     * The order detail value is not used; the secret request is chained after it.
     */
    private fun getStripeSecret(salesPointId: Long, orderId: String) =
            network.order
                    .getOrderDetail(orderId)
                    .successConcatMap { network.order.getStripeSecret(salesPointId, orderId) }

    /**
     * Unlike the TS Pay info path, this one does not fall back to empty info: the stored api key
     * goes through requiredField before the token request.
     */
    private fun getTsPayToken() =
            local.configuration.buyFromSalesPointTsPayApiKey
                    .successConcatMap { it.value.requiredField().justResult() }
                    .successConcatMap { apiKey -> network.tsPay.getTsPayToken(apiKey) }

    /**
     * Combines the publishable key with the client secret. The key is looked up through the first
     * fidelity sales point of the order's sales point, and the secret through the sales point id
     * itself.
     */
    fun getStripeTransaction(order: McOrder): Observable<McResult<StripeTransaction>> {
        val id = order.id
        // The pending orders value is replaced by Unit; the lookup only has to come before the
        // payment steps.
        return local.pendingOrderPayed.getPendingOrders(id)
                .successConcatMap { Unit.justResult() }
                .successConcatMap {
                    // Each required field is checked inside the combiner, so a null sales point,
                    // key or secret is caught after both requests have emitted.
                    successCombineLatest(
                            getStripePublishableKey(order.salesPoint?.fidelitySalesPoints?.firstOrNull()?.id.requiredField("Fidelity sales point id")),
                            getStripeSecret(order.salesPoint?.id.requiredField("Sales point id"), order.id)
                    ) { publishKey, secret ->
                        StripeTransaction(
                                salesPointId = order.salesPoint?.id.requiredField("Sales point id"),
                                orderId = id,
                                stripePublishableKey = publishKey.value.requiredField("Stripe publishable key"),
                                total = order.amount,
                                secret = secret.stripeClientSecret.requiredField("Stripe client secret"))
                    }
                }
    }

    /**
     * transactionId may be null and is passed to the network as is; the result is wrapped in
     * Nullable to match the return type.
     */
    fun getTsPayTransaction(transactionId: String?, orderId: String, amount: BigDecimal): Observable<McResult<Nullable<TsPayTransaction>>> {
        return local.pendingOrderPayed.getPendingOrders(orderId)
                .successConcatMap { Unit.justResult() }
                .successConcatMap {
                    getTsPayToken()
                            .successConcatMap { token ->
                                network.tsPay.getTsPayTransaction(token, transactionId, orderId, amount)
                            }
                            .successMap { Nullable(it) }
                }
    }

    /**
     * Plain concatMap runs the next step for every emitted McResult, failure values included, so
     * the cart and configuration are cleared even if an earlier step reports a failure.
     */
    fun clearSalesPointPreferences(): Observable<McResult<Unit>> {
        return local.variation.clear()
                .concatMap { local.cart.clearCart() }
                .concatMap { local.configuration.clearConfiguration() }
    }

    /**
     * A getter, so each read builds a new chain. A logged-in user counts as trying; otherwise the
     * stored isTrying flag decides.
     */
    val authState: Observable<McResult<AuthState>> get() {
        return preferences.isLogged()
                .successConcatMap {
                    if (!it) {
                        preferences.isTrying
                    } else {
                        true.justResult()
                    }
                }
                .successConcatMap {
                    // False from the previous step means WELCOME. Otherwise the stored
                    // configurations are read and auto-configuration is attempted before choosing
                    // MAIN or SALES_POINTS.
                    if (!it) {
                        AuthState.WELCOME.justResult()
                    } else {
                        local.configuration.salesPointConfigurations
                                .successConcatMap { configurations ->
                                    autoConfigureSalesPointsIfPossible(configurations)
                                            .successMap {
                                                // Checks the configurations read before
                                                // auto-configuration ran, so a sales point picked
                                                // just now still gives SALES_POINTS on this emission.
                                                if (configurations.isAlreadyConfigured()) AuthState.MAIN else AuthState.SALES_POINTS
                                            }
                                }
                    }
                }
    }

    /**
     * The Stripe key, TS Pay info and located address are combined per emission. The device id is
     * read synchronously inside the combiner and must be set.
     */
    val customer: Observable<McResult<McCustomer>> get() {
        return getFidelityCustomer()
                .successConcatMap { customer ->
                    successCombineLatest(
                            buyFromSalesPointStripePublishableKey(),
                            getBuyFromSalesPointTsPayInfo(customer.username),
                            system.locateAddress(customer.getAddress())
                    ) { stripePublishableKey, tsPayInfo, locationAddress ->
                        customer.toMcCustomer(locationAddress, stripePublishableKey, tsPayInfo, preferences.idAppCustomerDevice.requiredField("IdAppCustomerDevice"), settings.isMobileCommerce)
                    }
                }
    }

    /**
     * The conversion runs inside fromCallable and uses the app's files directory.
     */
    fun getFidelityCustomer(): Observable<McResult<FidelityCustomer>> {
        return network.profile
                .customer
                .successConcatMap { customer ->
                    return@successConcatMap Observable.fromCallable { customer.toMcFidelityCustomer(application.filesDir) }
                }
    }

    /**
     * Plain concatMap keeps the local cleanup going after a failed logout result. The device is
     * registered again at the end, so an anonymous device id follows.
     */
    fun logout(): Observable<McResult<Unit>> {
        return network.auth.logout()
                .concatMap { local.pendingOrderPayed.clear() }
                .concatMap { preferences.clearLoginPrefs() }
                .concatMap { clearSalesPointPreferences() }
                .concatMap { registerDeviceAndFcm() }
    }

    /**
     * Registration runs once for each device id emitted by the preferences.
     */
    fun registerDeviceAndFcm(): Observable<McResult<Unit>> {
        return preferences.idDeviceObservable.concatMap { idDevice -> network.auth.registerDevice(idDevice) }
                .successConcatMap {
                    // Both ids must be present before FCM registration, and they are stored only
                    // after it.
                    val appCustomerId = it.id.requiredField()
                    val fidelityIdentifierId = it.idFidelityIdentifier.requiredField()
                    network.auth.registerFcm(appCustomerId)
                            .successConcatMap {
                                preferences.registerDevice(
                                        idFidelityIdentifier = fidelityIdentifierId,
                                        idAppCustomerDevice = appCustomerId
                                ).successConcatMap {
                                    // The FCM sync flag is set to false only after the device ids
                                    // have been stored.
                                    preferences.setRegisterFcmSync(false)
                                }
                            }
                }
    }

    fun updateCartStocks(): Observable<McResult<Unit>> {
        // Needs a buy-from sales point id; getBuyFromSalesPointIdOrError is used because the stock
        // request has no meaning without one.
        return successCombineLatest(
                local.configuration.getBuyFromSalesPointIdOrError(),
                local.cart.getCartSkuIds()
        ) { salesPointId, skuIds -> Pair(salesPointId, skuIds) }
                .successConcatMap { pair ->
                    network.products.getSkuStocks(pair.first, pair.second)
                }
                .successConcatMap { stocks ->
                    val cart = local.cart
                    // Available stock is stockLevel minus outgoingQuantity, floored at zero. For
                    // example, level 10 with 4 outgoing gives 6, and level 5 with 8 outgoing gives
                    // −3, which becomes 0. A SKU without stockStatus is passed with a null level.
                    cart.updateStocks(stocks.map { it.skuId to it.stockStatus?.let { it.stockLevel - it.outgoingQuantity }?.max(BigDecimal.ZERO) })
                }
    }

}
