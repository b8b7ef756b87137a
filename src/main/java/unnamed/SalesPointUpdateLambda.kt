/*
 * Reacts to notification subscriptions by asking the local configuration store to update sales
 * points for the one id taken from the held configuration, with null as its first argument.
 */
package unnamed

import com.torvifen.mc.model.mc.NotificationSubscriptions
import com.torvifen.mc.model.mc.SalesPointConfiguration
import com.torvifen.mc.repository.mc.McCommonRepository

class SalesPointUpdateLambda(
    val salesPoint: SalesPointConfiguration,
    val repository: McCommonRepository,
    val subscriptions: List<*>
) : Function1<NotificationSubscriptions, Any> {
    override fun invoke(notificationSubscriptions: NotificationSubscriptions): Any =
        repository.local.configuration.updateSalesPoints(null, listOf(salesPoint.idSalesPoint))
}
