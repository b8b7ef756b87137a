/*
 * Wraps the subscribed and unsubscribed id lists into one NotificationSubscriptions inside
 * McResult. As the combineLatest function in updateNotificationSubscriptions, it runs once both
 * lists have been reduced.
 */
package com.torvifen.mc.sources.network.mc

import com.torvifen.mc.model.mc.NotificationSubscriptions
import com.torvifen.mc.model.result.McResult
import io.reactivex.functions.BiFunction

internal class SubscriptionsCombiner private constructor(): BiFunction<List<Long>, List<Long>, McResult<NotificationSubscriptions>> {

    companion object {
        @JvmField val instance = SubscriptionsCombiner()
    }

    override fun apply(
        subscribers: List<Long>,
        unsubscribers: List<Long>
    ): McResult<NotificationSubscriptions> =
        McResult(NotificationSubscriptions(subscribers, unsubscribers))

}
