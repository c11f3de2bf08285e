package com.draleto.accessapp.prod.util

import android.content.Context

import androidx.annotation.StringRes

import com.draleto.accessapp.prod.BuildConfig
import com.draleto.accessapp.prod.R
import com.google.android.gms.common.GoogleApiAvailabilityLight

import javax.inject.Inject

/**
 * Push messages need a push channel in the build and Google Play services on the device.
 */
class GooglePlayServicesAvailabilityHelper @Inject constructor(
    @Suppress("unused") private val appSharedPreferences: AppSharedPreferences,
) {
    fun pushNotificationsAreConfigured(): Boolean = BuildConfig.pushChannel != NO_PUSH_CHANNEL

    /**
     * The warning to show when push messages are configured but Google Play services are missing
     * or out of date; null otherwise.
     */
    @StringRes
    fun getMessageToDisplay(context: Context): Int? =
        if (pushNotificationsAreConfigured() &&
            GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context) != SUCCESS
        ) R.string.error_play_services_unavailable else null

    private companion object {
        const val NO_PUSH_CHANNEL = "none"
        const val SUCCESS = 0
    }
}
