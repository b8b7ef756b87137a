/*
 * Passes the fragment's sales point request straight to the shared repository without mapping or
 * caching it, and returns its result stream unchanged.
 */
package com.torvifen.mc.ui.salesPointDetail

import com.torvifen.mc.model.mc.McSalesPointDetails
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.repository.mc.McCommonRepository
import com.torvifen.mc.ui.base.BaseViewModel
import io.reactivex.Observable
import javax.inject.Inject

class McSalesPointDetailViewModel @Inject constructor(
        private val repository: McCommonRepository
) : BaseViewModel() {

    fun getSalesPointDetails(salesPointId: Long?): Observable<McResult<McSalesPointDetails>> =
        repository.getSalesPointDetails(salesPointId)
}
