/*
 * Builds and posts the app's push notifications and registers the push token. Subclasses supply
 * transaction and communication handling. Order status and test notices share one path: a base
 * builder on the settings channel, an intent to the activity class from settings carrying
 * ORDER_ID, and a post with id 0. registerPushToken reads the device id from preferences and sends
 * it with the token, blocking until that chain completes.
 */
package com.torvifen.mc.repository.mc

import android.app.Application
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import com.torvifen.mc.common.rxjava2.successConcatMap
import com.torvifen.mc.core.R
import com.torvifen.mc.sources.network.mc.NetworkSource
import com.torvifen.mc.sources.preferences.PreferencesSource
import com.torvifen.mc.sources.settings.ISettingsSource

abstract class McNotificationRepository(
    private val network: NetworkSource,
    private val preferences: PreferencesSource,
    private val settings: ISettingsSource,
    val application: Application,
) {

    /**
     * Shared look for all notices: app icon and logo, a green light blinking 500 ms on and 500 ms
     * off, the default notification sound, and dismissal on tap.
     */
    fun Context.baseNotificationBuilder(
        title: String,
        ticker: String,
        message: String
    ): NotificationCompat.Builder =
        NotificationCompat.Builder(this, settings.notificationChannelId())
            .setSmallIcon(R.drawable.ic_notification)
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.ic_logo))
            .setLights(Color.GREEN, 500, 500)
            .setContentTitle(title)
            .setTicker(ticker)
            .setContentText(message)
            .setAutoCancel(true)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))

    val intentClass: Class<*>
        get() = settings.getNotificationIntentActivityClass()

    /**
     * Notification id 0 is always used, so a new order notice replaces the one currently shown.
     */
    fun onOrderStatusReceived(title: String, ticker: String, message: String, orderId: String) {
        val notificationBuilder = application.baseNotificationBuilder(title, ticker, message)

        val intent = Intent(application, intentClass).apply {
            putExtra("ORDER_ID", orderId)
            // If the target activity is already in the task, the activities above it are closed
            // and it receives the intent.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        // With request code 0 and FLAG_UPDATE_CURRENT, a matching pending intent is reused and its
        // extras are replaced, so only the newest ORDER_ID survives.
        val pendingIntent =
            PendingIntent.getActivity(application, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        notificationBuilder.setContentIntent(pendingIntent)

        val notificationId = 0
        (application.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.notify(
            notificationId,
            notificationBuilder.build()
        )
    }

    abstract fun onTransactionReceived(title: String, ticker: String, message: String)

    abstract fun onCommunicationReceived(
        title: String,
        ticker: String,
        message: String,
        idCommunication: String
    )

    /**
     * Goes through the order-status path with a fixed order id.
     */
    fun onTestReceived(title: String, ticker: String, message: String) {
        onOrderStatusReceived(title, ticker, message, "3f621da8-e33a-4f0f-9f6c-7ea2804a885e")
    }

    fun registerPushToken(pushToken: String) {
        // blockingForEach holds the calling thread until registration completes and ignores the
        // emitted results.
        preferences.idAppCustomerDeviceResult.successConcatMap { idAppCustomerDevice ->
            network.auth.registerPushToken(
                idAppCustomerDevice = idAppCustomerDevice,
                pushToken = pushToken
            )
        }.blockingForEach { }
    }
}
