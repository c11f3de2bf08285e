package com.draleto.accessapp.prod.util

import ch.nevis.mobile.sdk.api.localdata.Authenticator
import ch.nevis.mobile.sdk.api.operation.selection.AuthenticatorSelectionContext

import com.draleto.accessapp.prod.base.Settings

/**
 * Chooses the authenticators that the user is offered in an authenticator selection.
 */
fun interface AuthenticatorFilter {
    fun filter(context: AuthenticatorSelectionContext): List<Authenticator>
}

/**
 * The authenticator kinds the settings allow: password and device passcode can be turned off.
 */
internal fun Authenticator.isAllowedBy(settings: Settings): Boolean = when (aaid()) {
    PASSWORD_AAID -> settings.allowPasswordAuthenticator
    DEVICE_PASSCODE_AAID -> settings.allowDevicePasscodeAuthenticator
    else -> true
}

/** The AAID of the device passcode authenticator. */
internal const val DEVICE_PASSCODE_AAID = "F1D0#0004"
