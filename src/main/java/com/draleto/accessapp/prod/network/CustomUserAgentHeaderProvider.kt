package com.draleto.accessapp.prod.network

import com.draleto.accessapp.prod.BuildConfig

import javax.inject.Inject

/**
 * The user agent the app names itself with, e.g. "com.draleto.accessapp.prod/2.12.02436 (Android 15;
 * Google Pixel 8)".
 */
class CustomUserAgentHeaderProvider @Inject constructor(private val deviceDescriptionProvider: DeviceDescriptionProvider) {
    fun userAgent(): String = with(deviceDescriptionProvider) {
        "${BuildConfig.APPLICATION_ID}/${BuildConfig.appVersion} (Android ${osVersion()}; ${manufacturer()} ${model()})"
    }
}
