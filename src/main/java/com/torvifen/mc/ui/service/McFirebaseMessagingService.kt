/*
 * Receives push messages and checks the key-value data of each one. Every message needs a text,
 * taken from "message" or else "text", plus a title and a type, and a message missing any of these
 * is logged and dropped. The ticker falls back to the title. The type string then selects which
 * notification repository handler gets the fields, and some types also need an id. New push tokens
 * are forwarded to the same repository.
 */
package com.torvifen.mc.ui.service

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.torvifen.mc.model.mc.NotificationType
import com.torvifen.mc.repository.mc.McNotificationRepository
import dagger.android.AndroidInjection
import javax.inject.Inject
import timber.log.Timber

class McFirebaseMessagingService : FirebaseMessagingService() {

    // region Members

    @Inject lateinit var repo: McNotificationRepository

    // endregion

    // region Lifecycle

    override fun onCreate() {
        // Injection runs before super.onCreate, so repo is already set when the messaging
        // callbacks use it.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        Timber.tag("FIREBASE NOTIFICATION").d("Firebase message received")
        // "message" takes priority over "text". The return inside run leaves onMessageReceived
        // entirely, so no handler is called.
        val text: String = remoteMessage.data["message"] ?: remoteMessage.data["text"] ?: run {
            Timber.tag("FIREBASE NOTIFICATION").d("Missing notification message")
            return
        }
        val title: String = remoteMessage.data["title"] ?: run {
            Timber.tag("FIREBASE NOTIFICATION").d("Missing notification title")
            return
        }
        // Example: with title "Sale" and no "ticker" key, the ticker becomes "Sale".
        val ticker: String = remoteMessage.data["ticker"] ?: title
        val notificationType: String = remoteMessage.data["type"] ?: run {
            Timber.tag("FIREBASE NOTIFICATION").d("Missing notification type")
            return
        }

        // The type is an exact, case-sensitive match against the toString value of each
        // NotificationType constant.
        when (notificationType) {
            NotificationType.COMMUNICATION.toString() -> {
                // Only communication and order-status messages need an extra id. Transaction and
                // test messages go to the repository with the three text fields alone.
                val communicationId: String = remoteMessage.data["idCommunication"] ?: run {
                    Timber.tag("FIREBASE NOTIFICATION").d("Missing communication id")
                    return
                }
                Timber.tag("FIREBASE NOTIFICATION").d("Firebase communication received")
                repo.onCommunicationReceived(title, ticker, text, communicationId)
            }
            NotificationType.TRANSACTION.toString() -> {
                Timber.tag("FIREBASE NOTIFICATION").d("Firebase transaction received")
                repo.onTransactionReceived(title, ticker, text)
            }
            NotificationType.ORDER_STATUS.toString() -> {
                val orderId: String = remoteMessage.data["idOrder"] ?: run {
                    Timber.tag("FIREBASE NOTIFICATION").d("Missing order id")
                    return
                }
                Timber.tag("FIREBASE NOTIFICATION").d("Firebase order status received")
                repo.onOrderStatusReceived(title, ticker, text, orderId)
            }
            NotificationType.TEST.toString() -> {
                Timber.tag("FIREBASE NOTIFICATION").d("Firebase test received")
                repo.onTestReceived(title, ticker, text)
            }
            else -> {
                // An unrecognised type is only logged, and the message is discarded.
                Timber.tag("FIREBASE NOTIFICATION").d("Wrong notification type")
            }
        }
    }

    override fun onNewToken(pushToken: String) {
        super.onNewToken(pushToken)
        // Each new token is handed to the repository right away.
        repo.registerPushToken(pushToken)
    }

    // endregion
}
