/*
 * Retrofit endpoint that pages app contents by start and limit, with a required field selection
 * and an optional filter. Its auth-level header marks it ANONYMOUS.
 */
package com.torvifen.mc.sources.network.mc.api

import com.torvifen.cassanova.mobile.commerce.entity.impl.AppContent
import com.torvifen.cassanova.mobile.commerce.entity.impl.AppContentFields
import com.torvifen.cassanova.mobile.commerce.entity.impl.AppContentFilter
import com.torvifen.mc.model.mc.Page
import com.torvifen.mc.model.result.McResult

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface ContentsApi {

    /**
     * A null start, limit or filter is dropped from the query string.
     */
    @GET("contents")
    @Headers("auth-level: ANONYMOUS")
    fun getContents(
            @Query("start") start: Int?,
            @Query("limit") limit: Int?,
            @Query("fields") fields: AppContentFields,
            @Query("filter") filter: AppContentFilter?
    ): Observable<McResult<Page<AppContent>>>
}
