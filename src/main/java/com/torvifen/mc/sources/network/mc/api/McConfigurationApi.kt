/*
 * As a logged customer, asks for a Stripe ephemeral key for one sales point and Stripe API
 * version.
 */
package com.torvifen.mc.sources.network.mc.api

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface McConfigurationApi {

    /**
     * Returns the raw ResponseBody, not an McResult, so the caller parses it.
     */
    @POST("stripe/{idSalesPoint}/ephemeral-key")
    @Headers("auth-level: LOGGED")
    fun getStripeEphemeralKey(
            @Path("idSalesPoint") salesPointId: Long,
            @Query("apiVersion") apiVersion: String
    ): Observable<ResponseBody>
}
