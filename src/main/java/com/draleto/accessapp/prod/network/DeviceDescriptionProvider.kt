package com.draleto.accessapp.prod.network

import android.os.Build

import javax.inject.Inject

/**
 * Describes the device the app runs on, from the platform's build values.
 */
class DeviceDescriptionProvider @Inject constructor() {
    fun manufacturer(): String = Build.MANUFACTURER

    fun model(): String = Build.MODEL

    fun osVersion(): String = Build.VERSION.RELEASE
}
