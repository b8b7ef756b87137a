/*
 * Retrofit endpoints for the logged customer: read and update the profile, and page prepaid
 * transactions. Each is marked LOGGED in its auth-level header.
 */
package com.torvifen.mc.sources.network.mc.api

import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelityCustomer
import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelityPrepaidTransaction
import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelityPrepaidTransactionFields
import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelityPrepaidTransactionFilter
import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelityPrepaidTransactionSorts
import com.torvifen.mc.model.mc.Page
import com.torvifen.mc.model.result.McResult

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Query

interface McProfileApi {

    @GET("customer")
    @Headers("auth-level: LOGGED")
    fun getCustomer(): Observable<McResult<FidelityCustomer>>

    /**
     * Sends the whole customer as the request body and gets back the customer wrapped in an
     * McResult.
     */
    @PUT("customer")
    @Headers("auth-level: LOGGED")
    fun updateCustomer(@Body customer: FidelityCustomer): Observable<McResult<FidelityCustomer>>

    /**
     * Paging here uses skip, not start as in the other APIs. Fields, filter and sorts are all
     * required, and only skip and limit may be null.
     */
    @GET("customer/prepaid-transactions")
    @Headers("auth-level: LOGGED")
    fun getPrepaidTransactions(
            @Query("skip") skip: Int?,
            @Query("limit") limit: Int?,
            @Query("fields") fields: FidelityPrepaidTransactionFields,
            @Query("filter") filter: FidelityPrepaidTransactionFilter,
            @Query("sorts") sort: FidelityPrepaidTransactionSorts
    ): Observable<McResult<Page<FidelityPrepaidTransaction>>>
}
