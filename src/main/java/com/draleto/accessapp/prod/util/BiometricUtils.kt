package com.draleto.accessapp.prod.util

import android.content.Context

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG

class BiometricUtils(private val context: Context, @Suppress("unused") private val androidApiUtils: AndroidApiUtils) {
    /**
     * True when the device has strong biometrics set up that the app can use.
     */
    fun areBiometricsEnrolled(): Boolean =
        BiometricManager.from(context).canAuthenticate(BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
}
