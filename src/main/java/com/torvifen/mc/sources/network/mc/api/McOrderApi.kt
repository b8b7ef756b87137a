/*
 * Declares the order endpoints for sales points: available working periods, order creation, a
 * paged order list, a Stripe client secret, and marking an order paid or cancelled. Every method
 * returns Observable<McResult<T>>, which is handled by McCallAdapter. Object-typed query
 * parameters such as filters are turned into a single string by the configured converter, or by
 * toString if no converter handles them.
 */
package com.torvifen.mc.sources.network.mc.api

import com.torvifen.cassanova.mobile.commerce.entity.impl.Bill
import com.torvifen.cassanova.mobile.commerce.entity.impl.BillFields
import com.torvifen.cassanova.mobile.commerce.entity.impl.BillSorts
import com.torvifen.cassanova.mobile.commerce.entity.impl.MobileCommerceOrderFilter
import com.torvifen.cassanova.mobile.commerce.entity.impl.MobileCommerceOrderPayedRequest
import com.torvifen.cassanova.mobile.commerce.entity.impl.MobileCommerceOrderResult
import com.torvifen.cassanova.mobile.commerce.entity.impl.StripeSecretResult
import com.torvifen.cassanova.mobile.commerce.entity.impl.WorkingPeriodsAvailableFilter
import com.torvifen.cassanova.mobile.commerce.entity.impl.WorkingPeriodsAvailableResponse
import com.torvifen.mc.model.mc.Page
import com.torvifen.mc.model.result.McResult

import io.reactivex.Observable

import kotlin.Unit

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface McOrderApi {

    /**
     * The whole WorkingPeriodsAvailableFilter object is sent as one filter query value, not as
     * separate fields.
     */
    @GET("orders/{idSalesPoint}/working-periods-available")
    @Headers("auth-level: LOGGED")
    fun getWorkingPeriods(
            @Path("idSalesPoint") idSalesPoint: Long,
            @Query("filter") filter: WorkingPeriodsAvailableFilter
    ): Observable<McResult<WorkingPeriodsAvailableResponse>>

    /**
     * idFidelityIdentifier goes in the query and the Bill goes in the body. This call requires
     * REGISTERED_AND_LOGGED, while the other order calls use LOGGED.
     */
    @POST("orders/{idSalesPoint}")
    @Headers("auth-level: REGISTERED_AND_LOGGED")
    fun createOrder(
            @Path("idSalesPoint") idSalesPoint: Long,
            @Query("idFidelityIdentifier") idFidelityIdentifier: Long,
            @Body bill: Bill
    ): Observable<McResult<MobileCommerceOrderResult>>

    /**
     * All five parameters are nullable, and Retrofit drops null ones, so passing five nulls
     * requests plain GET orders. start and limit select the slice that comes back as Page<Bill>.
     */
    @GET("orders")
    @Headers("auth-level: LOGGED")
    fun getOrders(
            @Query("start") start: Int?,
            @Query("limit") limit: Int?,
            @Query("filter") filter: MobileCommerceOrderFilter?,
            @Query("fields") fields: BillFields?,
            @Query("sorts") sorts: BillSorts?
    ): Observable<McResult<Page<Bill>>>

    /**
     * idOrder is a String while idSalesPoint is a Long, which matches payOrder and cancelOrder.
     */
    @GET("orders/{idSalesPoint}/{idOrder}/stripe-client-secret")
    @Headers("auth-level: LOGGED")
    fun getStripeSecret(
        @Path("idSalesPoint") idSalesPoint: Long,
        @Path("idOrder") idOrder: String
    ): Observable<McResult<StripeSecretResult>>

    /**
     * The leading slash makes this path absolute, so it resolves from the host root and drops any
     * path in the base URL. With a base URL ending in /api/, this gives /orders/7/abc/payed on the
     * same host, unlike the relative paths above.
     */
    @Headers("auth-level: LOGGED")
    @PUT("/orders/{idSalesPoint}/{idOrder}/payed")
    fun payOrder(
            @Path("idSalesPoint") idSalesPoint: Long,
            @Path("idOrder") idOrder: String,
            @Body mobileCommerceOrderPayedRequest: MobileCommerceOrderPayedRequest
    ): Observable<McResult<Unit>>

    /**
     * This path is also absolute, takes no body, and returns Unit, so there is no payload.
     */
    @Headers("auth-level: LOGGED")
    @PUT("/orders/{idSalesPoint}/{idOrder}/cancel")
    fun cancelOrder(
            @Path("idSalesPoint") idSalesPoint: Long,
            @Path("idOrder") idOrder: String
    ): Observable<McResult<Unit>>
}
