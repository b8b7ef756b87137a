package com.torvifen.mc.sources.network.mc

import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelityCustomer
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.sources.network.mc.api.McProfileApi
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Passes calls straight through to McProfileApi without mapping the result.
 */
class McProfileNetworkSource @Inject constructor(
    private val api: McProfileApi
) {
    fun getCustomer(): Observable<McResult<FidelityCustomer>> {
        return api.getCustomer()
    }

    fun updateCustomer(customer: FidelityCustomer): Observable<McResult<FidelityCustomer>> {
        return api.updateCustomer(customer)
    }
}
