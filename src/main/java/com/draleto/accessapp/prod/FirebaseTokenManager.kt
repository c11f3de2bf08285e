package com.draleto.accessapp.prod

import com.draleto.accessapp.prod.base.Settings
import com.draleto.accessapp.prod.fidosdk.factories.MobileAuthenticationClientFactory
import com.draleto.accessapp.prod.network.CustomUserAgentHeaderProvider
import com.draleto.accessapp.prod.network.HttpHeaderUtils
import com.draleto.accessapp.prod.network.addRequestHeadersIfNeeded
import com.draleto.accessapp.prod.services.account.AccountStore
import com.draleto.accessapp.prod.util.AppCenterEvent
import com.draleto.accessapp.prod.util.AppCenterEvent.DeviceInformationChangeStarted.DeviceInformationChangeType
import com.draleto.accessapp.prod.util.Ln
import com.draleto.accessapp.prod.util.SingleLiveEvent
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage

/**
 * The app's side of Firebase messaging: hands incoming push messages to the screen that listens
 * (or shows them as notifications), fetches the current push token, and registers a new token as
 * the device's dispatch target with the servers of the stored accounts.
 */
class FirebaseTokenManager(
    private val settings: Settings,
    private val pushNotificationManager: PushNotificationManager,
    private val mobileAuthenticationClientFactory: MobileAuthenticationClientFactory,
    private val httpHeaderUtils: HttpHeaderUtils,
    private val accountStore: AccountStore,
    private val customUserAgentHeaderProvider: CustomUserAgentHeaderProvider,
) {
    val incomingMessage = SingleLiveEvent<RemoteMessage>()

    fun onMessageReceived(message: RemoteMessage) {
        if (incomingMessage.hasActiveObservers()) {
            incomingMessage.postValue(message)
        } else {
            pushNotificationManager.showNotification(message)
        }
    }

    /**
     * Without Firebase set up, the failure handler runs.
     */
    fun requestLatestFirebaseToken(successHandler: (String) -> Unit, failureHandler: () -> Unit) {
        try {
            FirebaseMessaging.getInstance().token
                .addOnSuccessListener { successHandler(it) }
                .addOnFailureListener { failureHandler() }
        } catch (e: IllegalStateException) {
            Ln.w(TAG, "Firebase is not set up", e)
            failureHandler()
        }
    }

    /**
     * Sends a new token to the servers, when the device is registered; with notifications turned
     * off, push messages are disabled instead.
     */
    fun onNewToken(token: String) {
        if (!mobileAuthenticationClientFactory.isInitialized || settings.deviceName.isBlank()) return
        val correlationId = AppCenterEvent.createCorrelationId()
        val hosts = accountStore.accounts.map { it.serverBaseUrl.host }.toSet()
        hosts.forEach { host ->
            Ln.appCenterEvent(
                AppCenterEvent.DeviceInformationChangeStarted(correlationId, host, customUserAgentHeaderProvider.userAgent(), DeviceInformationChangeType.FCM_TOKEN)
            )
        }
        mobileAuthenticationClientFactory.mobileAuthenticationClient().operations().deviceInformationChange()
            .let { if (pushNotificationManager.areNotificationsEnabled()) it.fcmRegistrationToken(token) else it.disablePushNotifications() }
            .addRequestHeadersIfNeeded(httpHeaderUtils, correlationId)
            .onSuccess {
                hosts.forEach { host ->
                    Ln.appCenterEvent(AppCenterEvent.DeviceInformationChangeSucceeded(correlationId, host, customUserAgentHeaderProvider.userAgent()))
                }
            }
            .onError { error ->
                hosts.forEach { host ->
                    Ln.appCenterEvent(AppCenterEvent.DeviceInformationChangeFailed(correlationId, host, customUserAgentHeaderProvider.userAgent(), error))
                }
            }
            .execute()
    }

    private companion object {
        const val TAG = "FirebaseTokenManager"
    }
}
