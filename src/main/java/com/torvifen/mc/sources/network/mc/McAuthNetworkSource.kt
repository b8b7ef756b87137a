/*
 * Wraps AuthApi calls for login, logout, password recovery, customer and device registration, push
 * tokens and sales-point notification subscriptions, and returns each as an Observable of
 * McResult. Most methods forward straight to AuthApi. Methods whose callers need no payload pass
 * the success value through a singleton ignore function, giving McResult<Unit>. Subscription
 * updates make one AuthApi call per sales-point id through SalesPointSubscriptionFunction, fold
 * the ids into two lists with SubscriptionListReducer and merge them with SubscriptionsCombiner.
 */
package com.torvifen.mc.sources.network.mc

import android.os.Build
import com.google.firebase.iid.FirebaseInstanceId
import com.torvifen.cassanova.mobile.commerce.entity.enumeration.DeviceOS
import com.torvifen.cassanova.mobile.commerce.entity.impl.AccessToken
import com.torvifen.cassanova.mobile.commerce.entity.impl.AccessTokenResponse
import com.torvifen.cassanova.mobile.commerce.entity.impl.AppCustomerDevice
import com.torvifen.cassanova.mobile.commerce.entity.impl.EnterpriseRegistrationRequest
import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelityCustomer
import com.torvifen.cassanova.mobile.commerce.entity.impl.RecoveryRequest
import com.torvifen.mc.common.rxjava2.successConcatMap
import com.torvifen.mc.common.rxjava2.successMap
import com.torvifen.mc.common.rxjava2.toResultObservable
import com.torvifen.mc.model.mc.NotificationSubscriptions
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.sources.network.mc.api.AuthApi
import dagger.Reusable
import io.reactivex.Observable
import io.reactivex.rxkotlin.toObservable
import javax.inject.Inject

@Reusable
class McAuthNetworkSource @Inject constructor(val auth: AuthApi) {

    fun login(username: String?, password: String?, facebookToken: String?): Observable<McResult<AccessTokenResponse>> {
        return auth.getAccessToken(username, password, facebookToken, true)
    }

    fun logout(): Observable<McResult<AccessToken>> {
        return auth.deleteAccessToken()
    }

    fun recoverPassword(email: String): Observable<McResult<Unit>> {
        return auth.recoverPassword(RecoveryRequest(email))
            .successMap(FidelityCustomerIgnoreFunction.instance)
    }

    fun registerCustomer(username: String, password: String): Observable<McResult<FidelityCustomer>> {
        return auth.registerCustomer(EnterpriseRegistrationRequest(username, password))
    }

    fun registerDevice(idDevice: String): Observable<McResult<AppCustomerDevice>> {
        // Both Build fields are uppercased and the manufacturer text is removed from the model
        // without trimming; for example MANUFACTURER "Acme" and MODEL "Acme X1" give "ACME" and "
        // X1".
        val manufacturer = Build.MANUFACTURER?.toUpperCase() ?: "UNKNOWN MANUFACTURER"
        val model = Build.MODEL?.toUpperCase()
                ?.replace(Build.MANUFACTURER.toUpperCase(), "") ?: "UNKNOWN MODEL"

        val item = AppCustomerDevice(null, null, idDevice, manufacturer, model, DeviceOS.ANDROID, null)
        return auth.registerDevice(item)
    }

    fun registerFcm(idAppCustomerDevice: Long): Observable<McResult<Unit>> {
        // The Firebase instance-id task becomes a result stream, and concatMap sends the token to
        // AuthApi only after it arrives. The token is read null-safely, so a missing result still
        // sends a device carrying a null token.
        return FirebaseInstanceId.getInstance().instanceId.toResultObservable()
            .successConcatMap { instanceIdResult ->
                val item = AppCustomerDevice(null, null, null, null, null, null, instanceIdResult?.token)
                auth.registerPushToken(idAppCustomerDevice, item)
            }
            .successMap(DeviceIgnoreFunction.instance)
    }

    fun registerPushToken(idAppCustomerDevice: Long, pushToken: String): Observable<McResult<Unit>> {
        return auth.registerPushToken(idAppCustomerDevice, AppCustomerDevice(null, null, null, null, null, null, pushToken))
            .successMap(PushTokenIgnoreFunction.instance)
    }

    fun updateNotificationSubscriptions(
        idAppCustomerDevice: Long,
        fidelitySalesPointIdsToSubscribe: List<Long>,
        fidelitySalesPointIdToUnsubscribe: List<Long>
    ): Observable<McResult<NotificationSubscriptions>> {
        // Each id becomes one call, and flatMap may run these calls concurrently, so the list
        // order can differ from the input order. reduce with an empty seed emits exactly once,
        // even when the id list is empty, so each stream yields a single list.
        val rxSubscriptions = fidelitySalesPointIdsToSubscribe.toObservable()
            .flatMap(SalesPointSubscriptionFunction(0, idAppCustomerDevice, this))
            .reduce(emptyList(), SubscriptionListReducer.subscribeReducer)
            .toObservable()

        val rxUnsubscriptions = fidelitySalesPointIdToUnsubscribe.toObservable()
            .flatMap(SalesPointSubscriptionFunction(1, idAppCustomerDevice, this))
            .reduce(emptyList(), SubscriptionListReducer.unsubscribeReducer)
            .toObservable()

        // combineLatest waits until both single-emission streams have produced their list, so the
        // result emits once; for example two ids to subscribe and none to unsubscribe still emit
        // one NotificationSubscriptions whose second list is empty.
        return Observable.combineLatest(
            rxSubscriptions,
            rxUnsubscriptions,
            SubscriptionsCombiner.instance
        )
    }

}
