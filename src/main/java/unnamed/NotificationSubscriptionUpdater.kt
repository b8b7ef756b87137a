/*
 * Sends one device's sales point notification choices to the network. Ids that the stored
 * subscriptions already record with the same setting are left out. The returned Observable is the
 * result of the network call.
 */
package unnamed

import arrow.core.extensions.list.functorFilter.filter
import com.torvifen.mc.model.mc.NotificationSubscriptions
import com.torvifen.mc.model.result.McResult
import io.reactivex.Observable

class NotificationSubscriptionUpdater(val owner: ConfigureSalesPointsLambda, val idAppCustomerDevice: Long) : Function1<List<NotificationSubscription>, Observable<McResult<NotificationSubscriptions>>> {
    override fun invoke(storedSubscriptions: List<NotificationSubscription>): Observable<McResult<NotificationSubscriptions>> {
        // Example: notify ids [1, 2] with a stored NOTIFY entry for 2 send only [1]. A stored
        // DONT_NOTIFY entry for 2 would not remove it.
        val notifyIds = owner.points.notifyFromFidelitySalesPointIds.filter { it !in storedSubscriptions.filter { it.id == ConfigureSalesPointViewState.NOTIFY }.map { it.fidelitySalesPoint } }
        val notNotifyIds = owner.points.notNotifyFromFidelitySalesPointIds.filter { it !in storedSubscriptions.filter { it.id == ConfigureSalesPointViewState.DONT_NOTIFY }.map { it.fidelitySalesPoint } }

        return owner.repository.network.auth.updateNotificationSubscriptions(
            idAppCustomerDevice,
            notifyIds,
            notNotifyIds)
    }
}
