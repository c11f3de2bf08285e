package com.draleto.accessapp.prod.util

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The notification permission is asked for only where it exists (Android 13 on) and only when
 * push messages are configured.
 */
@Singleton
class PushNotificationPermissionCheckPolicy @Inject constructor(
    private val androidApiUtils: AndroidApiUtils,
    private val googlePlayServicesAvailabilityHelper: GooglePlayServicesAvailabilityHelper,
) {
    fun shouldCheckPermission(): Boolean =
        androidApiUtils.isApi33OrLater() && googlePlayServicesAvailabilityHelper.pushNotificationsAreConfigured()
}
