/*
 * Wraps TsPayApi for the TsPay payment flow. Customer info, payment source and token lookups are
 * passed straight through, while getTsPayTransaction turns a token result, an order id and an
 * amount into a payment URL request. The token's access_token becomes a Bearer authorization
 * header, so a token result from getTsPayToken is needed before a transaction can be requested.
 */
package com.torvifen.mc.sources.network.mc

import com.torvifen.cassanova.mobile.commerce.entity.impl.TsPayCustomerInfo
import com.torvifen.cassanova.mobile.commerce.entity.impl.TsPayTokenResult
import com.torvifen.cassanova.mobile.commerce.entity.impl.TsPayUrlRequest
import com.torvifen.mc.model.mc.TsPayTransaction
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.sources.network.mc.api.TsPayApi
import io.reactivex.Observable
import java.math.BigDecimal
import javax.inject.Inject
import com.torvifen.mc.common.rxjava2.justResult

class McTsPayNetworkSource @Inject constructor(
    private val api: TsPayApi
) {

    fun getTsPayCustomerInfo(authorizationHeader: String, email: String): Observable<McResult<TsPayCustomerInfo>> {
        return api.getTsPayCustomerInfo(authorizationHeader, email)
    }

    fun getTsPaymentSource(
        authorizationHeader: String,
        customerEmail: String,
        backUrl: String
    ): Observable<McResult<String>> {
        return api.getTsPaymentSource(
            authorizationHeader = authorizationHeader,
            customerEmail = customerEmail,
            backUrl = backUrl
        )
    }

    fun getTsPayToken(clientId: String): Observable<McResult<TsPayTokenResult>> {
        return api.getTsPayToken(clientId = clientId)
    }

    /**
     * Builds the authorization header and the request body for one transaction. The order id is
     * sent as the reason, and the email is sent as given, including null.
     */
    private fun getAnonymousTsPayTransaction(
        tsPayTokenResult: TsPayTokenResult,
        customerVerifiedEmail: String?,
        orderId: String,
        amount: BigDecimal
    ): Observable<McResult<TsPayTransaction>> {
        val authorizationHeaderString = StringBuilder("Bearer ").append(tsPayTokenResult.access_token).toString()
        // the total is sent in hundredths of the amount
        val body = TsPayUrlRequest(
            customerEmail = customerVerifiedEmail,
            reason = orderId,
            amount = amount.multiply(BigDecimal.valueOf(100L)).toInt(),
            backurl = "aHR0cDovL3d3dy5jYXNzYW5vdmEuY29t"
        )
        return api.getTsPayUrl(authorizationHeaderString, body)
    }

    /**
     * A null customerVerifiedEmail sends a single request without an email, and otherwise the
     * request with the email goes first. When that first attempt fails, a second request is made
     * with the same token, order id and amount.
     */
    fun getTsPayTransaction(
        tsPayTokenResult: TsPayTokenResult,
        customerVerifiedEmail: String?,
        orderId: String,
        amount: BigDecimal
    ): Observable<McResult<TsPayTransaction>> {
        return when (customerVerifiedEmail == null) {
            true -> this.getAnonymousTsPayTransaction(tsPayTokenResult, null, orderId, amount)
            // With an email, each result is folded into a follow-up observable: a failure falls
            // back to the request without email, a success is passed on; concatMap keeps them in
            // order.
            false -> this.getAnonymousTsPayTransaction(tsPayTokenResult, customerVerifiedEmail, orderId, amount)
                .concatMap { result -> result.fold({ getAnonymousTsPayTransaction(tsPayTokenResult, null, orderId, amount) }, { it.justResult() }) }
        }
    }
}
