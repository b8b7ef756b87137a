/*
 * StripeViewModel passes straight through to the repository for the two network calls this screen
 * needs. The ephemeral key comes back as a raw response body, which is given to the Stripe key
 * provider.
 */
package com.torvifen.mc.ui.stripe

import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.repository.mc.McOrderPayedRepository
import com.torvifen.mc.ui.base.BaseViewModel
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.ResponseBody

class StripeViewModel @Inject constructor(private val repo: McOrderPayedRepository) : BaseViewModel() {
    fun getStripeEphemeralKey(salesPointId: Long, apiVersion: String): Observable<ResponseBody> = repo.getStripeEphemeralKey(salesPointId, apiVersion)
    fun orderPayedStripe(salesPointId: Long, orderId: String): Observable<McResult<Unit>> = repo.orderPayedStripe(salesPointId, orderId)
}
