/*
 * Turns each stored sales point configuration into a notification subscription. It passes the
 * whole list to a NotificationSubscriptionUpdater built from the owner and device id, and returns
 * that updater's observable.
 */
package unnamed

import com.torvifen.mc.model.mc.NotificationSubscriptions
import com.torvifen.mc.model.mc.SalesPointConfiguration
import com.torvifen.mc.model.result.McResult
import io.reactivex.Observable

/**
 * Reads the stored configurations as the device's old subscriptions and hands them to
 * NotificationSubscriptionUpdater.
 */
class SalesPointConfigurationsMapper(val owner: ConfigureSalesPointsLambda, val deviceId: Long) :
    (List<SalesPointConfiguration>) -> Observable<McResult<NotificationSubscriptions>> {
    override fun invoke(configurations: List<SalesPointConfiguration>): Observable<McResult<NotificationSubscriptions>> =
        NotificationSubscriptionUpdater(owner, deviceId)(configurations.map {
            // Each configuration maps to one subscription: isNotifyingMe picks NOTIFY or
            // DONT_NOTIFY, and the fidelity sales point id is kept, so an empty list gives an
            // empty subscription list.
            NotificationSubscription(
                if (it.isNotifyingMe) ConfigureSalesPointViewState.NOTIFY else ConfigureSalesPointViewState.DONT_NOTIFY,
                it.idFidelitySalesPoint
            )
        })
}
