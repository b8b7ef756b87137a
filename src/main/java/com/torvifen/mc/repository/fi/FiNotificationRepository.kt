/*
 * Builds and posts system notifications for incoming communications and transactions, using the
 * base builder and intentClass inherited from McNotificationRepository. Each handler builds an
 * Intent for intentClass, wraps it in a PendingIntent and sets that as the content intent. The
 * notification is then posted only if the NotificationManager service can be obtained. Both
 * handlers post with id 0, so a new notification replaces whichever of the two is showing.
 */
package com.torvifen.mc.repository.fi

import android.app.Application
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.torvifen.mc.repository.mc.McNotificationRepository
import com.torvifen.mc.sources.network.mc.NetworkSource
import com.torvifen.mc.sources.preferences.PreferencesSource
import com.torvifen.mc.sources.settings.ISettingsSource
import dagger.Reusable
import javax.inject.Inject

@Reusable
class FiNotificationRepository @Inject constructor(
    network: NetworkSource,
    preferences: PreferencesSource,
    settings: ISettingsSource,
    application: Application
) : McNotificationRepository(network, preferences, settings, application) {

    override fun onCommunicationReceived(title: String, ticker: String, message: String, idCommunication: String) {

        val builder = application.baseNotificationBuilder(title, ticker, message)

        // Si dichiara un intent che avvia l'activity di intentClass e poi si usa per
        // inizializzare un oggetto PendingIntent da passare al notification builder
        // per dire alla notifica di avviare tale intent.
        val resultIntent = Intent(application, intentClass).apply {
            // The target activity reads the communication to open from this extra;
            // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing instance of the
            // target instead of stacking a new one.
            putExtra("COMMUNICATION_ID", idCommunication)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        // With request code 0 and FLAG_UPDATE_CURRENT, an existing PendingIntent is kept but its
        // extras are overwritten, so it carries the latest communication id.
        builder.setContentIntent(PendingIntent.getActivity(application, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT))

        // Pubblica la notifica solo se il NotificationManager è disponibile.
        val notificationManager = application.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager?
        notificationManager?.notify(0, builder.build())
    }

    override fun onTransactionReceived(title: String, ticker: String, message: String) {
        val builder = application.baseNotificationBuilder(title, ticker, message)
        // Uses the launcher action and category with a TRANSACTION extra set to true, so the
        // target is opened as the app entry point and knows it came from a transaction.
        val resultIntent = Intent(application, intentClass).apply {
            action = Intent.ACTION_MAIN
            addCategory(Intent.CATEGORY_LAUNCHER)
            putExtra("TRANSACTION", true)
        }
        // FLAG_CANCEL_CURRENT discards any earlier PendingIntent for request code 0 before a new
        // one is created with these extras.
        builder.setContentIntent(PendingIntent.getActivity(application, 0, resultIntent, PendingIntent.FLAG_CANCEL_CURRENT))
        val notificationManager = application.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager?
        notificationManager?.notify(0, builder.build())
    }
}
