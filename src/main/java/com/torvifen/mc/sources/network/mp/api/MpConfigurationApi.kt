/*
 * Declares the anonymous Retrofit calls for sales points: a paged list, and the detail of one
 * point by its id, each wrapped in an McResult.
 */
package com.torvifen.mc.sources.network.mp.api

import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelitySalesPoint
import com.torvifen.mc.model.mc.Page
import com.torvifen.mc.model.result.McResult

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface MpConfigurationApi {

    /**
     * Latitude and longitude may be null, and Retrofit then leaves them out of the query.
     */
    @GET("sales-points")
    @Headers("auth-level: ANONYMOUS")
    fun getSalesPoints(
            @Query("start") start: Int,
            @Query("limit") limit: Int,
            @Query("latitude") latitude: Double?,
            @Query("longitude") longitude: Double?
    ): Observable<McResult<Page<FidelitySalesPoint>>>

    @GET("sales-points/{idSalesPoint}")
    @Headers("auth-level: ANONYMOUS")
    fun getSalesPointDetails(
            @Path("idSalesPoint") salesPointId: Long
    ): Observable<McResult<FidelitySalesPoint>>
}
