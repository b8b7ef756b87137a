/*
 * Two Retrofit endpoints over points programs. One pages the programs themselves and is marked
 * ANONYMOUS; the other pages points transactions and is marked LOGGED by its auth-level header.
 * Both take start and limit plus filter, field selection and sorts objects.
 */
package com.torvifen.mc.sources.network.fi.api

import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelityPointsProgram
import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelityPointsProgramFields
import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelityPointsProgramFilter
import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelityPointsProgramSorts
import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelityPointsTransaction
import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelityPointsTransactionFields
import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelityPointsTransactionFilter
import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelityPointsTransactionSorts
import com.torvifen.mc.model.mc.Page
import com.torvifen.mc.model.result.McResult

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface FiPointsProgramsApi {

    /**
     * Parameters named from and size are sent as start and limit; a null sorts is omitted, while
     * filter and fields are always sent.
     */
    @GET("points-programs")
    @Headers("auth-level: ANONYMOUS")
    fun getPointsPrograms(
            @Query("start") from: Int?,
            @Query("limit") size: Int?,
            @Query("filter") filter: FidelityPointsProgramFilter,
            @Query("fields") fields: FidelityPointsProgramFields,
            @Query("sorts") sorts: FidelityPointsProgramSorts?
    ): Observable<McResult<Page<FidelityPointsProgram>>>

    /**
     * Unlike the program list, sorts is required here and the call needs a logged customer.
     */
    @GET("points-programs/transactions")
    @Headers("auth-level: LOGGED")
    fun getPointsProgramsTransactions(
            @Query("start") from: Int?,
            @Query("limit") size: Int?,
            @Query("filter") filter: FidelityPointsTransactionFilter,
            @Query("fields") fields: FidelityPointsTransactionFields,
            @Query("sorts") sorts: FidelityPointsTransactionSorts
    ): Observable<McResult<Page<FidelityPointsTransaction>>>
}
