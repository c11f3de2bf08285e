package com.draleto.accessapp.prod

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.draleto.accessapp.prod.util.AndroidApiUtils
import com.google.firebase.messaging.RemoteMessage

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Shows push messages as notifications while no screen takes them, and gives the message back to
 * the app when the user taps one.
 */
@Singleton
class PushNotificationManager @Inject constructor(
    @Suppress("unused") private val androidApiUtils: AndroidApiUtils,
    @ApplicationContext private val context: Context,
) {
    fun areNotificationsEnabled(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()

    /**
     * A notification that opens the app with the message's data; nothing is shown when the user
     * has not allowed notifications.
     */
    fun showNotification(message: RemoteMessage) {
        if (!areNotificationsEnabled()) return
        context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, context.getString(R.string.push_notification_channel_name), NotificationManager.IMPORTANCE_HIGH)
        )
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        launchIntent.putExtra(EXTRA_PUSH_DATA, HashMap(message.data))
        val pendingIntent = PendingIntent.getActivity(
            context, message.messageId.hashCode(), launchIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(message.notification?.title ?: context.getString(R.string.push_notification_title))
            .setContentText(message.notification?.body ?: context.getString(R.string.push_notification_text))
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        NotificationManagerCompat.from(context).notify(message.messageId.hashCode(), notification)
    }

    /**
     * The data of the push message whose notification opened the app with this intent, or null.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun extractPushData(intent: Intent?): Map<String, String>? =
        intent?.getSerializableExtra(EXTRA_PUSH_DATA) as? Map<String, String>

    private companion object {
        const val CHANNEL_ID = "operations"
        const val EXTRA_PUSH_DATA = "com.draleto.accessapp.prod.PUSH_DATA"
    }
}
