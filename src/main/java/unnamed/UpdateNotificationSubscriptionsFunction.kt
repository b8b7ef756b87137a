/*
 * For a customer id, works out which fidelity sales points to subscribe and unsubscribe so that
 * only the selected sales point stays notifying, then sends both lists in one
 * updateNotificationSubscriptions call through repository.network.auth.
 */
package unnamed

import com.torvifen.mc.model.mc.SalesPointConfiguration
import com.torvifen.mc.repository.mc.McCommonRepository

class UpdateNotificationSubscriptionsFunction(
    val salesPointConfiguration: SalesPointConfiguration,
    val repository: McCommonRepository,
    val configurations: List<SalesPointConfiguration>
) : Function1<Number, Any?> {

    override fun invoke(customerId: Number): Any? {
        val customerIdLong = customerId.toLong()
        // Only entries of the selected sales point that are not yet notifying are added, so
        // existing subscriptions are not sent again.
        val fidelityIdsToAdd = configurations.filter {
            it.idSalesPoint == salesPointConfiguration.idSalesPoint
                    && !it.isNotifyingMe
        }
            .map { it.idFidelitySalesPoint }

        // Every other sales point that currently notifies is removed; for example, with A
        // selected, A off and B on, the call adds A's fidelity id and removes B's.
        val fidelityIdsToRemove = configurations.filter {
            it.idSalesPoint != salesPointConfiguration.idSalesPoint
                    && it.isNotifyingMe
        }
            .map { it.idFidelitySalesPoint }

        return repository.network.auth
            .updateNotificationSubscriptions(
                customerIdLong,
                fidelityIdsToAdd,
                fidelityIdsToRemove
            )
    }
}
