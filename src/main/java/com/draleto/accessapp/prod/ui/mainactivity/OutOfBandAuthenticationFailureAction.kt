/*
 * Builds the failure result for an out-of-band authentication and posts it to the model's
 * authentication LiveData when invoked. There are three outcomes: a failure without accounts, a
 * number-matching failure, or a general failure whose title and flags come from the error.
 * postValue is used, so invoke may run off the main thread, and observers receive the value later.
 */
package com.draleto.accessapp.prod.ui.mainactivity

import ch.nevis.mobile.sdk.api.operation.FidoErrorCode
import ch.nevis.mobile.sdk.api.operation.OperationError
import com.draleto.accessapp.prod.R
import com.draleto.accessapp.prod.ui.base.NumberMatchingResult
import com.draleto.accessapp.prod.ui.fragments.fido.operationresult.FidoOperationResult
import com.draleto.accessapp.prod.util.ResourcesForFailure
import com.draleto.accessapp.prod.util.areKeysInvalidated
import com.draleto.accessapp.prod.util.isAuthenticatorInvalidated
import com.draleto.accessapp.prod.util.isPinLockout
import com.draleto.accessapp.prod.util.isUserCanceled

private class OutOfBandAuthenticationFailureAction(
    private val error: OperationError,
    private val authenticatorAaid: String?,
    private val model: MainActivityViewModel,
) : () -> Unit {

    override fun invoke() {

        // No account registered on the device and neither a PIN lockout nor invalidated keys.
        if (!error.isPinLockout(authenticatorAaid) && !error.areKeysInvalidated() && model.accountStore.noUserRegistered()) {
            // In the case with no accounts, an untrusted facet id is reported with a registration
            // cause. Any other error gets the generic out-of-band-without-accounts message.
            val resource = if (error.errorCode() == FidoErrorCode.UNTRUSTED_FACET_ID) {
                FidoOperationResult.Failure(
                    R.string.error_screen_authentication_title,
                    ResourcesForFailure.Registration(
                        R.string.error_registration_untrusted_facet_id
                    ),
                    error.description()
                )
            } else {
                FidoOperationResult.Failure(
                    R.string.error_screen_authentication_title,
                    ResourcesForFailure.UndefinedOperation(R.string.error_out_of_band_authentication_without_accounts),
                    error.description()
                )
            }
            model.authenticationLiveData.postValue(resource)
            // Returning here keeps the later branches from posting a second value.
            return
        }

        // A recorded invalid number-matching result takes priority over the error itself. The
        // error description is left out as null, and all three flags are false.
        val resource = if (model.userInteractionDelegate.userInteractionContext.numberMatchingResult == NumberMatchingResult.InvalidNumberMatchingResult) {
            FidoOperationResult.Failure(
                R.string.error_screen_authentication_title,
                ResourcesForFailure.Authentication(
                    R.string.error_authentication_failed_number_matching
                ),
                null,
                isUserVerificationLockoutOccurred = false,
                isScanRequired = false,
                isAuthenticationCancelled = false
            )
        } else {
            val userLockedOutDueToFailedUserVerification =
                error.isAuthenticatorInvalidated(authenticatorAaid)
            // Cancellation wins over lockout. If an error is both a user cancel and an invalidated
            // authenticator, the cancelled title is shown, but the lockout flag is still passed as
            // true.
            val title = when {
                error.isUserCanceled() -> R.string.error_screen_authentication_cancelled_title
                userLockedOutDueToFailedUserVerification -> R.string.error_screen_user_lockout_title
                else -> R.string.error_screen_authentication_title
            }
            // The flags in order are: lockout from invalidation, scan required when the error is a
            // DeviceProtectionError, and user cancellation.
            FidoOperationResult.Failure(
                title,
                ResourcesForFailure.Authentication(
                    error,
                    model.biometricUtils,
                    authenticatorAaid
                ),
                error.description(),
                userLockedOutDueToFailedUserVerification,
                error is OperationError.DeviceProtectionError,
                error.isUserCanceled()
            )
        }
        model.authenticationLiveData.postValue(resource)
    }
}
