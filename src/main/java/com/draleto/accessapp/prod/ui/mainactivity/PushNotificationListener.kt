package com.draleto.accessapp.prod.ui.mainactivity

import com.google.firebase.messaging.RemoteMessage

/*
Forwards every non-null push message to the given handler.
*/
private class PushNotificationListener(
    private val pushNotificationHandler: (RemoteMessage) -> Unit
) : (RemoteMessage?) -> Unit {

    override fun invoke(message: RemoteMessage?) {
        // Null messages are dropped, so the handler never receives null.
        message?.let {
            pushNotificationHandler(it)
        }
    }
}
