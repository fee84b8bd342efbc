package com.notifications.firebase

import androidx.collection.ArrayMap
import app.notifications.NotificationHelper
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/** The app's push messages: Firebase Messaging hands each message here, and its data is shown as a notification. */
class PushMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        NotificationHelper.prepareAndShow(this, ArrayMap<String, String>().apply { putAll(message.data) })
    }
}
