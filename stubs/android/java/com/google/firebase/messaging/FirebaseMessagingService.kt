// Stand-in for Firebase Cloud Messaging (push is a service, not rebuilt here): the host hands a message to
// onMessageReceived and a new token to onNewToken, as Firebase would.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

class RemoteMessage(val data: Map<String, String>)

abstract class FirebaseMessagingService : Service() {
    open fun onMessageReceived(remoteMessage: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null
}
