package unnamed

import arrow.core.extensions.list.functorFilter.filter

class NotificationSubscriptionUpdater(val owner: ConfigureSalesPointsLambda, val customerId: Long) : Function1<List<NotificationSubscription>, Any> {
    override fun invoke(oldCfg: List<NotificationSubscription>): Any {
        // Only ids not already stored with the same setting are sent, so an empty old list sends
        // every id.
        val notifyIds = owner.points.notifyFromFidelitySalesPointIds.filter { it !in oldCfg.filter { it.id == ConfigureSalesPointViewState.NOTIFY }.map { it.fidelitySalesPoint } }
        val notNotifyIds = owner.points.notNotifyFromFidelitySalesPointIds.filter { it !in oldCfg.filter { it.id == ConfigureSalesPointViewState.DONT_NOTIFY }.map { it.fidelitySalesPoint } }

        return owner.outer.dataSource.auth.updateNotificationSubscriptions(
            customerId,
            notifyIds,
            notNotifyIds)
    }
}
