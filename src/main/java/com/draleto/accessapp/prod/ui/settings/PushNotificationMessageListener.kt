/*
 * Passes a received push message to the handler and ignores null messages.
 */
package com.draleto.accessapp.prod.ui.settings

import com.google.firebase.messaging.RemoteMessage

class PushNotificationMessageListener(private val pushNotificationHandler: (RemoteMessage) -> Unit) : (RemoteMessage?) -> Unit {

    override fun invoke(message: RemoteMessage?) {
        message?.run(pushNotificationHandler)
    }
}
