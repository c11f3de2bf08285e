package com.draleto.accessapp.prod.services.qrcode

import android.content.Context
import android.content.pm.PackageManager

import javax.inject.Inject

/**
 * What the device's camera can do for the QR code scanner.
 */
class CameraCapabilities @Inject constructor() {
    fun hasCamera(context: Context): Boolean = context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)

    fun hasFlash(context: Context): Boolean = context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
}
