/*
 * Builds the failure result shown after an out-of-band registration fails, and posts it to the
 * view model's registrationLiveData. The class is a no-argument function object, and invoke picks
 * one of three failure shapes. The choice depends on whether the error is a user cancellation and
 * on the registration check result kept in the user interaction context.
 */
package com.draleto.accessapp.prod.ui.mainactivity

import ch.nevis.mobile.sdk.api.operation.OperationError
import com.draleto.accessapp.prod.R
import com.draleto.accessapp.prod.fidosdk.SdkUserInteractionContext
import com.draleto.accessapp.prod.ui.fragments.fido.operationresult.FidoOperationResult
import com.draleto.accessapp.prod.util.ResourcesForFailure
import com.draleto.accessapp.prod.util.isPinLockout
import com.draleto.accessapp.prod.util.isUserCanceled

/**
 * authenticatorAaid may be null and goes only to the generic branch, where it feeds the lockout
 * check and the failure resources; operationHost is used only there too.
 */
private class OutOfBandRegistrationFailureAction(
    private val error: OperationError,
    private val model: MainActivityViewModel,
    private val authenticatorAaid: String?,
    private val operationHost: String
) : () -> Unit {

    override fun invoke() {
        // Both special branches need a user cancellation, so a cancellation with any other check
        // result falls through to the generic branch.
        if (error.isUserCanceled() && model.userInteractionDelegate.userInteractionContext.registrationCheckResult == SdkUserInteractionContext.RegistrationCheckResult.NO_AUTHENTICATORS_AVAILABLE) {
            // Registration cancelled while the registration check found no available authenticators.
            val resource = FidoOperationResult.Failure(
                R.string.error_screen_stopped_registration_title,
                ResourcesForFailure.Registration(R.string.error_registration_denied_multiple_registration),
                null,
                isUserVerificationLockoutOccurred = false,
                isScanRequired = false,
                isAuthenticationCancelled = false
            )
            // postValue may be called off the main thread and delivers the value on it; this
            // branch passes no error description.
            model.registrationLiveData.postValue(resource)
        } else if (error.isUserCanceled() && model.userInteractionDelegate.userInteractionContext.registrationCheckResult == SdkUserInteractionContext.RegistrationCheckResult.NEW_ACCOUNT_NOT_SUPPORTED) {
            // Registration cancelled because no further account is supported.
            val cause =
                if (model.settings.maximumAccountNumber > 1) {
                    ResourcesForFailure.Registration(
                        R.string.error_registration_denied_maximum_account_number,
                        model.settings.maximumAccountNumber
                    )
                } else {
                    ResourcesForFailure.Registration(R.string.error_registration_denied_multiple_account)
                }
            val resource = FidoOperationResult.Failure(
                R.string.error_screen_stopped_registration_title,
                cause,
                error.description(),
                isUserVerificationLockoutOccurred = false,
                isScanRequired = false,
                isAuthenticationCancelled = false
            )
            model.registrationLiveData.postValue(resource)
        } else {
            val title =
                if (error.isUserCanceled()) R.string.error_screen_registration_cancelled_title else R.string.error_screen_registration_title
            // In this branch the lockout flag comes from the error and the AAID, scanning is
            // required only for a DeviceProtectionError, and the cancellation flag repeats
            // isUserCanceled.
            val resource = FidoOperationResult.Failure(
                title,
                ResourcesForFailure.OutOfBandRegistration(
                    error,
                    model.biometricUtils,
                    authenticatorAaid,
                    operationHost
                ),
                error.description(),
                error.isPinLockout(authenticatorAaid),
                error is OperationError.DeviceProtectionError,
                error.isUserCanceled()
            )
            model.registrationLiveData.postValue(resource)
        }
    }
}
