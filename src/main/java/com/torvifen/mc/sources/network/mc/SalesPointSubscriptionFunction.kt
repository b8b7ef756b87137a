/*
 * Turns one sales-point id into a single AuthApi subscribe or unsubscribe call, chosen by mode. It
 * serves as the flatMap function in McAuthNetworkSource.updateNotificationSubscriptions.
 */
package com.torvifen.mc.sources.network.mc

import com.torvifen.mc.common.rxjava2.successMap
import com.torvifen.mc.model.result.McResult
import io.reactivex.Observable
import io.reactivex.functions.Function

// mode 0 subscribes the device to the sales point, mode 1 removes the subscription
internal class SalesPointSubscriptionFunction(
    private val mode: Int,
    private val idAppCustomerDevice: Long,
    private val source: McAuthNetworkSource
) : Function<Long, Observable<McResult<Long>>> {

    override fun apply(salesPointId: Long): Observable<McResult<Long>> {
        // Any mode other than 0 takes the delete branch.
        if (mode == 0) {
            // take(1) ends the inner stream after its first emission, and the success payload is
            // replaced by salesPointId so the reducer receives the id itself.
            return this.source
                .auth
                .subscribeToSalesPoint(idAppCustomerDevice, salesPointId)
                .take(1)
                .successMap { salesPointId }
        } else {
            return this.source
                .auth
                .deleteSubscriptionToSalesPoint(idAppCustomerDevice, salesPointId)
                .take(1)
                .successMap { salesPointId }
        }
    }

}
