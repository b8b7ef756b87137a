/*
 * Retrofit endpoint that pages the communications by start and limit, with a required filter and
 * optional sorts. Its auth-level header marks the call ANONYMOUS, so no logged customer is needed.
 */
package com.torvifen.mc.sources.network.fi.api

import com.torvifen.cassanova.mobile.commerce.entity.impl.AppCommunication
import com.torvifen.cassanova.mobile.commerce.entity.impl.AppCommunicationFilter
import com.torvifen.cassanova.mobile.commerce.entity.impl.AppCommunicationSorts
import com.torvifen.mc.model.mc.Page
import com.torvifen.mc.model.result.McResult

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface FiCommunicationsApi {

    @GET("communications")
    @Headers("auth-level: ANONYMOUS")
    fun getCommunications(
            @Query("start") start: Int?,
            @Query("limit") limit: Int?,
            @Query("filter") filter: AppCommunicationFilter,
            @Query("sorts") sort: AppCommunicationSorts?
    ): Observable<McResult<Page<AppCommunication>>>
}
