/*
 * Retrofit endpoint that pages the gallery by start and limit, with a required field selection and
 * an optional filter. Its auth-level header marks the call ANONYMOUS.
 */
package com.torvifen.mc.sources.network.fi.api

import com.torvifen.cassanova.mobile.commerce.entity.impl.AppGallery
import com.torvifen.cassanova.mobile.commerce.entity.impl.AppGalleryFields
import com.torvifen.cassanova.mobile.commerce.entity.impl.AppGalleryFilter
import com.torvifen.mc.model.mc.Page
import com.torvifen.mc.model.result.McResult

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface FiGalleryApi {

    /**
     * A null start, limit or filter is dropped from the query string by Retrofit.
     */
    @GET("gallery")
    @Headers("auth-level: ANONYMOUS")
    fun getGallery(
            @Query("start") start: Int?,
            @Query("limit") limit: Int?,
            @Query("fields") fields: AppGalleryFields,
            @Query("filter") filter: AppGalleryFilter?
    ): Observable<McResult<Page<AppGallery>>>
}
