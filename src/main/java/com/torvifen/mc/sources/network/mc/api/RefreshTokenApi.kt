package com.torvifen.mc.sources.network.mc.api

import com.torvifen.cassanova.mobile.commerce.entity.impl.AccessTokenResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

/**
 * The login call of AuthApi, made on the bare client: the caller gives the headers and the device
 * id itself.
 */
interface RefreshTokenApi {

    /**
     * Returns a Call, not an Observable, and sets no auth-level header, so every header comes from
     * the map. A null id or credential is left out of the query.
     */
    @GET("access-token")
    fun getAccessToken(
            @HeaderMap headers: Map<String, String>,
            @Query("idAppCustomerDevice") idAppCustomerDevice: Long?,
            @Query("username") username: String?,
            @Query("password") password: String?,
            @Query("facebookToken") facebookToken: String?,
            @Query("longterm") longTerm: Boolean
    ): Call<AccessTokenResponse>
}
