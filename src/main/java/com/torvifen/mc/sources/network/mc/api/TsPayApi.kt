/*
 * Declares the TsPay endpoints: a form-encoded token request, plus calls that carry a
 * caller-supplied Authorization header to get a payment URL, a payment-source URL and customer
 * info. Every path starts with a slash, so it resolves from the host root of the Retrofit base
 * URL. There is no auth-level header here.
 */
package com.torvifen.mc.sources.network.mc.api

import com.torvifen.cassanova.mobile.commerce.entity.impl.TsPayCustomerInfo
import com.torvifen.cassanova.mobile.commerce.entity.impl.TsPayTokenResult
import com.torvifen.cassanova.mobile.commerce.entity.impl.TsPayUrlRequest
import com.torvifen.mc.model.mc.TsPayTransaction
import com.torvifen.mc.model.result.McResult

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TsPayApi {

    /**
     * grant_type defaults to client_credentials, so a caller can pass only clientId. Both values
     * are sent as form fields.
     */
    @FormUrlEncoded
    @POST("/api/token")
    fun getTsPayToken(
            @Field("grant_type") grantType: String = "client_credentials",
            @Field("client_id") clientId: String
    ): Observable<McResult<TsPayTokenResult>>

    /**
     * The caller supplies the whole Authorization header value, and Retrofit sends it unchanged.
     */
    @POST("/api/v1/virtualpos/url")
    fun getTsPayUrl(
            @Header("Authorization") authorizationHeader: String,
            @Body tsPayUrlRequest: TsPayUrlRequest
    ): Observable<McResult<TsPayTransaction>>

    /**
     * sourceType defaults to Card, and the response body is converted to a plain String.
     */
    @GET("/api/v1/paymentsources/upserturl")
    fun getTsPaymentSource(
            @Header("Authorization") authorizationHeader: String,
            @Query("customeremail") customerEmail: String,
            @Query("sourceType") sourceType: String = "Card",
            @Query("backurl") backUrl:String
    ): Observable<McResult<String>>

    /**
     * The email becomes a path segment and is URL-encoded, because encoded is not set.
     */
    @GET("/api/v1/customers/{email}/info")
    fun getTsPayCustomerInfo(
            @Header("Authorization") authorizationHeader: String,
            @Path("email") email: String
    ): Observable<McResult<TsPayCustomerInfo>>
}
