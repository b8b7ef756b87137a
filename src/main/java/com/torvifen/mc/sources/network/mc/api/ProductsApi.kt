/*
 * Declares Retrofit calls for the catalog of one sales point, whose id fills the idSalesPoint path
 * segment: categories, items and SKUs. Each call is paged by start and limit, sends the header
 * auth-level: ANONYMOUS and yields an McResult wrapping a Page. The fields and filter objects are
 * sent as query values, turned into strings by Retrofit's registered converters.
 */
package com.torvifen.mc.sources.network.mc.api

import com.torvifen.cassanova.mobile.commerce.entity.impl.Category
import com.torvifen.cassanova.mobile.commerce.entity.impl.CategoryFields
import com.torvifen.cassanova.mobile.commerce.entity.impl.Item
import com.torvifen.cassanova.mobile.commerce.entity.impl.ItemFields
import com.torvifen.cassanova.mobile.commerce.entity.impl.ItemFilter
import com.torvifen.cassanova.mobile.commerce.entity.impl.Sku
import com.torvifen.cassanova.mobile.commerce.entity.impl.SkuFields
import com.torvifen.cassanova.mobile.commerce.entity.impl.SkuFilter
import com.torvifen.mc.model.mc.Page
import com.torvifen.mc.model.result.McResult

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductsApi {

    @GET("products/{idSalesPoint}/categories")
    @Headers("auth-level: ANONYMOUS")
    fun getCategories(
            @Path("idSalesPoint") salesPointId: Long,
            @Query("start") start: Int,
            @Query("limit") limit: Int,
            @Query("fields") fields: CategoryFields,
            @Query("sorts") sort: Map<String, Long>
    ): Observable<McResult<Page<Category>>>

    @GET("products/{idSalesPoint}/items")
    @Headers("auth-level: ANONYMOUS")
    fun getItems(
            @Path("idSalesPoint") salesPointId: Long,
            @Query("start") start: Int,
            @Query("limit") limit: Int,
            @Query("fields") fields: ItemFields,
            @Query("filter") filter: ItemFilter
    ): Observable<McResult<Page<Item>>>

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null start or limit sends no
     * value for that parameter.
     */
    @GET("products/{idSalesPoint}/skus")
    @Headers("auth-level: ANONYMOUS")
    fun getSkus(
            @Path("idSalesPoint") salesPointId: Long,
            @Query("start") start: Int?,
            @Query("limit") limit: Int?,
            @Query("fields") fields: SkuFields,
            @Query("filter") filter: SkuFilter
    ): Observable<McResult<Page<Sku>>>
}
