/*
 * Typed settings over the app preferences. Each property reads its key on every get and writes it
 * on every set, so nothing is cached and a change is seen at the next read. A few defaults are
 * fixed rather than taken from the build: an empty device name and headers, and both authenticator
 * switches on. The cloud-logging flag is a build constant that cannot be changed. Device naming
 * draws on the device description provider, and clearAllPreferences hands clearing to the
 * preferences object.
 */
package com.draleto.accessapp.prod.base

import android.content.res.Resources

import ch.nevis.mobile.sdk.api.localdata.DeviceInformation

import com.draleto.accessapp.prod.BuildConfig
import com.draleto.accessapp.prod.network.DeviceDescriptionProvider
import com.draleto.accessapp.prod.util.AppSharedPreferences

import javax.inject.Inject

/**
 * The app's settings: each value is kept in the app preferences and falls back to its BuildConfig
 * default until it is written.
 */
class Settings @Inject constructor(
    resources: Resources,
    private val preferences: AppSharedPreferences,
    private val deviceDescriptionProvider: DeviceDescriptionProvider,
) {
    /**
     * Empty until written; the !! makes a null from getString throw rather than reach callers.
     */
    var deviceName: String
        get() = preferences.getString(DEVICE_NAME, "")!!
        set(value) = preferences.putString(DEVICE_NAME, value)

    /**
     * Read on every access, so a value written through the setter applies from the next read.
     */
    var maximumAccountNumber: Int
        get() = preferences.getInt(MAXIMUM_ACCOUNT_NUMBER, BuildConfig.maximumAccountNumber)
        set(value) = preferences.putInt(MAXIMUM_ACCOUNT_NUMBER, value)

    var callbackUrlTimeoutInSeconds: Int
        get() = preferences.getInt(CALLBACK_URL_TIMEOUT, BuildConfig.callbackUrlTimeoutInSeconds)
        set(value) = preferences.putInt(CALLBACK_URL_TIMEOUT, value)

    /**
     * Minimum and maximum are stored under separate keys, and each falls back to its own build
     * default.
     */
    var pinMinLength: Int
        get() = preferences.getInt(PIN_MIN_LENGTH, BuildConfig.pinMinLength)
        set(value) = preferences.putInt(PIN_MIN_LENGTH, value)

    var pinMaxLength: Int
        get() = preferences.getInt(PIN_MAX_LENGTH, BuildConfig.pinMaxLength)
        set(value) = preferences.putInt(PIN_MAX_LENGTH, value)

    /**
     * Extra request headers as "name=value" pairs separated by commas; empty means none.
     */
    var requestHeaders: String
        get() = preferences.getString(REQUEST_HEADERS, "")!!
        set(value) = preferences.putString(REQUEST_HEADERS, value)

    var allowClass2Sensors: Boolean
        get() = preferences.getBoolean(ALLOW_CLASS2_SENSORS, BuildConfig.allowClass2Sensors)
        set(value) = preferences.putBoolean(ALLOW_CLASS2_SENSORS, value)

    var allowDevicePasscodeAsFallback: Boolean
        get() = preferences.getBoolean(ALLOW_DEVICE_PASSCODE_FALLBACK, BuildConfig.allowDevicePasscodeAsFallback)
        set(value) = preferences.putBoolean(ALLOW_DEVICE_PASSCODE_FALLBACK, value)

    var biometricCredentialsRemovedUponChange: Boolean
        get() = preferences.getBoolean(BIOMETRIC_CREDENTIALS_REMOVED, BuildConfig.biometricCredentialsRemovedUponChange)
        set(value) = preferences.putBoolean(BIOMETRIC_CREDENTIALS_REMOVED, value)

    /**
     * Defaults to true rather than to a build value, so this authenticator is allowed until the
     * setter turns it off.
     */
    var allowDevicePasscodeAuthenticator: Boolean
        get() = preferences.getBoolean(ALLOW_DEVICE_PASSCODE_AUTHENTICATOR, true)
        set(value) = preferences.putBoolean(ALLOW_DEVICE_PASSCODE_AUTHENTICATOR, value)

    var allowPasswordAuthenticator: Boolean
        get() = preferences.getBoolean(ALLOW_PASSWORD_AUTHENTICATOR, true)
        set(value) = preferences.putBoolean(ALLOW_PASSWORD_AUTHENTICATOR, value)

    var isAdvancedSettingsMenuEnabled: Boolean
        get() = preferences.getBoolean(ADVANCED_SETTINGS_MENU, BuildConfig.isAdvancedSettingsMenuEnabled)
        set(value) = preferences.putBoolean(ADVANCED_SETTINGS_MENU, value)

    /**
     * Falls back to the build's logging flag, so diagnostics are on by default only in builds with
     * logging enabled.
     */
    var sendDiagnostics: Boolean
        get() = preferences.getBoolean(SEND_DIAGNOSTICS, BuildConfig.isLoggingEnabled)
        set(value) = preferences.putBoolean(SEND_DIAGNOSTICS, value)

    /**
     * Has no setter: the value comes from the build and never from the preferences.
     */
    val isCloudLoggingEnabled: Boolean
        get() = BuildConfig.isCloudLoggingEnabled

    /**
     * A name for this device made of its manufacturer and model, e.g. "Google Pixel 8".
     */
    fun createDeviceName(): String {
        val manufacturer = deviceDescriptionProvider.manufacturer()
        val model = deviceDescriptionProvider.model()
        // Manufacturer "Acme" and model "X1" give "Acme X1". A model "acme X1", which already
        // starts with the manufacturer when case is ignored, is used unchanged.
        return if (model.startsWith(manufacturer, ignoreCase = true)) model else "$manufacturer $model"
    }

    /**
     * Keeps the device name the SDK knows; without device information there is no name.
     */
    fun updateWithDeviceInformation(deviceInformation: DeviceInformation?) {
        // With no device information, the stored name is set to empty rather than left as it was.
        deviceName = deviceInformation?.name() ?: ""
    }

    /**
     * Written under its own key; nothing here reads it back.
     */
    fun setPreviousAppReset(value: String) = preferences.putString(PREVIOUS_APP_RESET, value)

    fun clearAllPreferences() = preferences.clear()

    /**
     * Each key is shared by its property's getter and setter. Renaming a key leaves earlier values
     * unread, so that property falls back to its default.
     */
    private companion object {
        const val DEVICE_NAME = "deviceName"
        const val MAXIMUM_ACCOUNT_NUMBER = "maximumAccountNumber"
        const val CALLBACK_URL_TIMEOUT = "callbackUrlTimeoutInSeconds"
        const val PIN_MIN_LENGTH = "pinMinLength"
        const val PIN_MAX_LENGTH = "pinMaxLength"
        const val REQUEST_HEADERS = "requestHeaders"
        const val ALLOW_CLASS2_SENSORS = "allowClass2Sensors"
        const val ALLOW_DEVICE_PASSCODE_FALLBACK = "allowDevicePasscodeAsFallback"
        const val BIOMETRIC_CREDENTIALS_REMOVED = "biometricCredentialsRemovedUponChange"
        const val ALLOW_DEVICE_PASSCODE_AUTHENTICATOR = "allowDevicePasscodeAuthenticator"
        const val ALLOW_PASSWORD_AUTHENTICATOR = "allowPasswordAuthenticator"
        const val ADVANCED_SETTINGS_MENU = "isAdvancedSettingsMenuEnabled"
        const val SEND_DIAGNOSTICS = "sendDiagnostics"
        const val PREVIOUS_APP_RESET = "previousAppReset"
    }
}
