/*
 * Passes profile requests straight to McProfileApi, both reading the current fidelity customer and
 * sending an updated one back, with no mapping. The customer getter calls the api on every access
 * and stores no observable.
 */
package com.torvifen.mc.sources.network.mc

import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelityCustomer
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.sources.network.mc.api.McProfileApi
import io.reactivex.Observable
import javax.inject.Inject

class McProfileNetworkSource @Inject constructor(
    private val api: McProfileApi
) {
    val customer: Observable<McResult<FidelityCustomer>>
        get() = api.getCustomer()

    fun updateCustomer(customer: FidelityCustomer): Observable<McResult<FidelityCustomer>> {
        return api.updateCustomer(customer)
    }
}
