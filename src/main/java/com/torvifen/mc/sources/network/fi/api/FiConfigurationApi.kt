/*
 * Retrofit endpoint fetching the fidelity account configuration for one customer device id, marked
 * ANONYMOUS by its auth-level header.
 */
package com.torvifen.mc.sources.network.fi.api

import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelityAccount
import com.torvifen.mc.model.result.McResult

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface FiConfigurationApi {

    @GET("fidelity-account/configuration")
    @Headers("auth-level: ANONYMOUS")
    fun getFidelityAccountConfiguration(
            @Query("idAppCustomerDevice") idAppCustomerDevice: Long
    ): Observable<McResult<FidelityAccount>>
}
