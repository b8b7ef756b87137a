/*
 * Declares the authentication and device-registration endpoints as a Retrofit interface. Every
 * method returns Observable<McResult<T>>, which McCallAdapterFactory routes through McCallAdapter,
 * so failures arrive as error results. Each method sends an auth-level header whose value is
 * ANONYMOUS, REGISTERED or REGISTERED_AND_LOGGED. The paths have no leading slash, so they resolve
 * against the path of the Retrofit base URL.
 */
package com.torvifen.mc.sources.network.mc.api

import com.torvifen.cassanova.mobile.commerce.entity.impl.AccessToken
import com.torvifen.cassanova.mobile.commerce.entity.impl.AccessTokenResponse
import com.torvifen.cassanova.mobile.commerce.entity.impl.AppCustomerDevice
import com.torvifen.cassanova.mobile.commerce.entity.impl.AppCustomerDeviceFidelitySalesPoint
import com.torvifen.cassanova.mobile.commerce.entity.impl.EnterpriseRegistrationRequest
import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelityCustomer
import com.torvifen.cassanova.mobile.commerce.entity.impl.RecoveryRequest
import com.torvifen.mc.model.result.McResult

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AuthApi {

    /**
     * The Long device id is substituted into the path, and the AppCustomerDevice is serialized as
     * the body by the converter Retrofit is configured with.
     */
    @Headers("auth-level: ANONYMOUS")
    @POST("customer-device/{idAppCustomerDevice}/register-token")
    fun registerPushToken(
            @Path("idAppCustomerDevice") idAppCustomerDevice: Long,
            @Body appCustomerDevice: AppCustomerDevice
    ): Observable<McResult<AppCustomerDevice>>

    /**
     * There is no device id yet, so the body alone identifies the device, and the registered
     * AppCustomerDevice is returned.
     */
    @Headers("auth-level: ANONYMOUS")
    @POST("customer-device/register")
    fun registerDevice(
            @Body customerDevice: AppCustomerDevice
    ): Observable<McResult<AppCustomerDevice>>


    /**
     * This uses the same path as deleteSubscriptionToSalesPoint, and the HTTP verb alone separates
     * the two calls. POST adds the device to a sales point and returns the link.
     */
    @Headers("auth-level: ANONYMOUS")
    @POST("customer-device/{idAppCustomerDevice}/salespoint-subscription/{idFidelitySalesPoint}")
    fun subscribeToSalesPoint(
            @Path("idAppCustomerDevice") idAppCustomerDevice: Long,
            @Path("idFidelitySalesPoint") idFidelitySalesPoint: Long
    ): Observable<McResult<AppCustomerDeviceFidelitySalesPoint>>

    /**
     * DELETE on the same two-id path; it also returns an AppCustomerDeviceFidelitySalesPoint.
     */
    @Headers("auth-level: ANONYMOUS")
    @DELETE("customer-device/{idAppCustomerDevice}/salespoint-subscription/{idFidelitySalesPoint}")
    fun deleteSubscriptionToSalesPoint(
            @Path("idAppCustomerDevice") idAppCustomerDevice: Long,
            @Path("idFidelitySalesPoint") idFidelitySalesPoint: Long
    ): Observable<McResult<AppCustomerDeviceFidelitySalesPoint>>

    /**
     * username, password and facebookToken are nullable, and Retrofit leaves out a query parameter
     * whose value is null, so only the supplied credentials appear in the URL. longterm is always
     * sent.
     */
    @GET("access-token")
    @Headers("auth-level: REGISTERED")
    fun getAccessToken(
            @Query("username") username: String?,
            @Query("password") password: String?,
            @Query("facebookToken") facebookToken: String?,
            @Query("longterm") longTerm: Boolean
    ): Observable<McResult<AccessTokenResponse>>

    /**
     * Sends no parameters and no body; only the verb and the stricter auth-level separate it from
     * getAccessToken.
     */
    @DELETE("access-token")
    @Headers("auth-level: REGISTERED_AND_LOGGED")
    fun deleteAccessToken(): Observable<McResult<AccessToken>>

    /**
     * An anonymous POST with a body; it answers with the matching FidelityCustomer.
     */
    @POST("customer/recovery-request")
    @Headers("auth-level: ANONYMOUS")
    fun recoverPassword(@Body recoveryRequest: RecoveryRequest): Observable<McResult<FidelityCustomer>>

    /**
     * Also anonymous, since the customer does not exist yet; the request object goes in the body.
     */
    @POST("customer/enterprise-register")
    @Headers("auth-level: ANONYMOUS")
    fun registerCustomer(@Body customer: EnterpriseRegistrationRequest): Observable<McResult<FidelityCustomer>>
}
