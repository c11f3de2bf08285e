/*
 * Combines the SDK's account selection, authenticator selection, PIN and password enrollment and
 * user verification interfaces into one type, so a single object answers every prompt an operation
 * raises. It also carries the UI handles those prompts need (navigation controller, fragment
 * manager, lifecycle owner) and lets callers cancel, pause or resume the pending interaction.
 */
package com.draleto.accessapp.prod.fidosdk

import android.os.Bundle

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController

import ch.nevis.mobile.sdk.api.operation.password.PasswordEnroller
import ch.nevis.mobile.sdk.api.operation.pin.PinEnroller
import ch.nevis.mobile.sdk.api.operation.selection.AccountSelector
import ch.nevis.mobile.sdk.api.operation.selection.AuthenticatorSelector
import ch.nevis.mobile.sdk.api.operation.userverification.BiometricUserVerifier
import ch.nevis.mobile.sdk.api.operation.userverification.DevicePasscodeUserVerifier
import ch.nevis.mobile.sdk.api.operation.userverification.FingerprintUserVerifier
import ch.nevis.mobile.sdk.api.operation.userverification.PasswordUserVerifier
import ch.nevis.mobile.sdk.api.operation.userverification.PinUserVerifier

import com.draleto.accessapp.prod.util.UiHelper

interface AppUserInteractionDelegate : AccountSelector,
    AuthenticatorSelector,
    PinEnroller,
    PasswordEnroller,
    PinUserVerifier,
    PasswordUserVerifier,
    FingerprintUserVerifier,
    BiometricUserVerifier,
    DevicePasscodeUserVerifier {

    /**
     * Records which operation the delegate is serving; NONE means neither registration nor
     * authentication.
     */
    enum class OperationInProgress {
        NONE, REGISTRATION, AUTHENTICATION
    }

    var uiHelper: UiHelper
    var operationInProgress: OperationInProgress
    /**
     * Nullable, so these UI handles may be absent when read.
     */
    var navController: NavController?
    var fragmentManager: FragmentManager?
    var lifecycleOwner: LifecycleOwner?
    val userInteractionContext: SdkUserInteractionContext
    /**
     * Receives the updated fingerprint fragment arguments as a Bundle; null means nobody is
     * listening.
     */
    var onFingerprintFragmentArgsUpdatedCallback: ((Bundle) -> Unit)?

    fun startListeningToResults()

    fun stopListeningToResults()

    fun cancel()

    fun cancelUserVerification()

    fun cancelPinEnrollment()

    /**
     * Pause and resume calls come in pairs, for biometric authentication and for OS credential
     * listening.
     */
    fun resumeOngoingBiometricAuthentication()

    fun pauseOngoingBiometricAuthentication()

    fun resumeListeningForOsCredentials()

    fun pauseListeningForOsCredentials()
}
