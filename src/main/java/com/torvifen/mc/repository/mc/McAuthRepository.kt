/*
 * Runs the sign-in lifecycle against the network auth endpoints and local preferences.
 * authenticate is the shared core: it logs in with credentials or a Facebook token, pulls the
 * required ids from the response and registers the device for FCM. It then saves the login data
 * and refreshes configuration through McCommonRepository. login, signUp and facebookLogin wrap it
 * and finish by reading common.authState. initApp instead refreshes FCM or registers the device,
 * depending on the ids already stored.
 */
package com.torvifen.mc.repository.mc

import com.facebook.login.LoginResult
import com.torvifen.mc.common.requiredField
import com.torvifen.mc.common.rxjava2.successConcatMap
import com.torvifen.mc.common.rxjava2.successFlatMap
import com.torvifen.mc.model.mc.AuthState
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.sources.network.mc.NetworkSource
import com.torvifen.mc.sources.preferences.PreferencesSource

import dagger.Reusable

import io.reactivex.Observable

import javax.inject.Inject

@Reusable
class McAuthRepository @Inject constructor(
    private val network: NetworkSource,
    private val preferences: PreferencesSource,
    private val common: McCommonRepository
) {

    /**
     * Callers supply either username and password or token, passing null for the pair they don't
     * use.
     */
    fun authenticate(username: String?, password: String?, token: String?): Observable<McResult<Unit>> {
        return network.auth.login(username  = username, password = password, facebookToken = token)
                .successConcatMap {
                    val accessToken = it.accessToken?.token.requiredField("accessTokenResponse.accessToken.token")
                    val idAppCustomerDevice = it.appCustomerDevice?.id.requiredField("accessTokenResponse.appCustomerDevice.id")
                    val idFidelityIdentifier = it.appCustomerDevice?.idFidelityIdentifier.requiredField("accessTokenResponse.appCustomerDevice.idFidelityIdentifier")
                    // The stored name prefers the nested customer's name and falls back to the
                    // fidelity username when that name is null.
                    val customerName = it.accessToken?.fidelityCustomer?.let { fidelityCustomer -> fidelityCustomer.customer?.name ?: fidelityCustomer.username }.requiredField("username")
                    val idCustomer = it.accessToken?.fidelityCustomer?.idCustomer.requiredField("idCustomer")
                    // FCM registration uses the device id from this login response, and
                    // saveLoginData only runs downstream of registerFcm's emission.
                    network.auth.registerFcm(idAppCustomerDevice)
                            .successConcatMap {
                                // The raw username, password and token arguments are saved beside
                                // the response ids, so a Facebook login stores null in the
                                // credential slots.
                                preferences.saveLoginData(
                                        idAppCustomerDevice,
                                        accessToken,
                                        idFidelityIdentifier,
                                        username,
                                        password,
                                        token,
                                        customerName,
                                        idCustomer
                                )
                            }
                }
                .successConcatMap { common.updateConfiguration() }
    }

    /**
     * Only the Facebook access token is taken from the login result, and authenticate receives
     * null credentials alongside it.
     */
    fun facebookLogin(facebookLogin: Observable<McResult<LoginResult>>) = facebookLogin
            .successFlatMap {
                val facebookToken = it.accessToken?.token.requiredField("facebookLoginResult.accessToken.token")
                authenticate(null, null, facebookToken)
            }
            .successFlatMap { common.authState }

    fun initApp(): Observable<McResult<AuthState>> {
        // The two stored ids are read in sequence and paired as their unwrapped nullable values.
        return preferences.idAppCustomerDeviceNullable
                .concatMap { idAppCustomerDevice ->
                    preferences.idFidelityIdentifierNullable
                            .map { idFidelityIdentifier -> Pair(idAppCustomerDevice.value, idFidelityIdentifier.value) }
                }
                .concatMap {
                    // A device already known on both ids only refreshes its FCM registration
                    if (it.first != null && it.second != null)
                        // The !! holds because the condition above has just checked first for
                        // null.
                        network.auth.registerFcm(it.first!!)
                    else
                        common.registerDeviceAndFcm()
                }
                .successConcatMap { common.updateConfiguration() }
                .successConcatMap { common.authState }
    }

    fun login(email: String, password: String): Observable<McResult<AuthState>> {
        return authenticate(email, password, null)
                .successConcatMap { common.authState }
    }

    fun logout(): Observable<McResult<Unit>> {
        return common.logout()
    }

    fun recoverPassword(email: String): Observable<McResult<Unit>> {
        return network.auth.recoverPassword(email)
    }

    fun registerPushToken(pushToken: String): Observable<McResult<Unit>> {
        // The push token is sent together with the device id read from preferences.
        return preferences.idAppCustomerDeviceResult
                .successConcatMap { network.auth.registerPushToken(it, pushToken) }
    }

    /**
     * The new account is logged in at once with the same email and password, so signUp ends in the
     * same AuthState flow as login.
     */
    fun signUp(email: String, password: String): Observable<McResult<AuthState>> {
        return network.auth.registerCustomer(email, password)
                .successConcatMap { authenticate(email, password, null) }
                .successConcatMap { common.authState }
    }

    /**
     * Try mode only sets a preference flag and reads authState, and no network source is called
     * here.
     */
    fun tryIt(): Observable<McResult<AuthState>> {
        return preferences.setIsTryingResult()
                .successConcatMap { common.authState }
    }

}
