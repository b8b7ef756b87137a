/*
 * Passes the paid-order request from the payment screen straight to McOrderPayedRepository and
 * adds no logic of its own. The caller chooses the scheduler for the returned Observable.
 */
package com.torvifen.mc.ui.tsPay

import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.repository.mc.McOrderPayedRepository
import com.torvifen.mc.ui.base.BaseViewModel
import io.reactivex.Observable
import javax.inject.Inject

class TsPayViewModel @Inject constructor(
    private val repository: McOrderPayedRepository
) : BaseViewModel() {

    fun orderPayedTsPay(
        salesPointId: Long,
        orderId: String,
        transactionId: String
    ): Observable<McResult<Unit>> = repository.orderPayedTsPay(
        salesPointId = salesPointId,
        orderId = orderId,
        transactionId = transactionId
    )
}
