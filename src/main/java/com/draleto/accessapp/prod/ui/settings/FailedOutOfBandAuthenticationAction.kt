/*
 * Converts an out-of-band authentication error into a FidoOperationResult.Failure and posts it to
 * the view model's authenticationLiveData when invoked. When no user is registered and the error
 * is neither a PIN lockout nor invalidated keys, the result is either a registration message for
 * an untrusted facet ID or a generic out-of-band message. Otherwise a rejected number match takes
 * precedence. Any other error gets a title and flags derived from cancellation, authenticator
 * invalidation and device protection.
 */
package com.draleto.accessapp.prod.ui.settings

import ch.nevis.mobile.sdk.api.operation.FidoErrorCode
import ch.nevis.mobile.sdk.api.operation.OperationError
import com.draleto.accessapp.prod.R
import com.draleto.accessapp.prod.ui.base.NumberMatchingResult
import com.draleto.accessapp.prod.ui.fragments.fido.operationresult.FidoOperationResult
import com.draleto.accessapp.prod.util.areKeysInvalidated
import com.draleto.accessapp.prod.util.isAuthenticatorInvalidated
import com.draleto.accessapp.prod.util.isPinLockout
import com.draleto.accessapp.prod.util.isUserCanceled
import com.draleto.accessapp.prod.util.ResourcesForFailure

class FailedOutOfBandAuthenticationAction(private val error: OperationError, private val authenticatorAaid: String?, private val viewModel: SettingsActivityViewModel) : () -> Unit {

    override fun invoke() {
        // PIN lockout and invalidated keys go to the account-based branch even when no user is
        // registered, so they keep their specific handling.
        val authenticationResult: FidoOperationResult = if (!isPinLockout(error, authenticatorAaid) && !areKeysInvalidated(error) &&
            viewModel.accountStore.noUserRegistered()) {
            when (error.errorCode()) {
                FidoErrorCode.UNTRUSTED_FACET_ID ->
                    FidoOperationResult.Failure(R.string.error_screen_authentication_title, ResourcesForFailure.Registration(R.string.error_registration_untrusted_facet_id), error.description())
                else ->
                    FidoOperationResult.Failure(R.string.error_screen_authentication_title, ResourcesForFailure.UndefinedOperation(R.string.error_out_of_band_authentication_without_accounts), error.description())
            }
        } else {
            if (viewModel.userInteractionDelegate.userInteractionContext.numberMatchingResult == NumberMatchingResult.InvalidNumberMatchingResult) {
                // A failed number match gives its own message with no description and all three
                // flags false, whatever the error code.
                FidoOperationResult.Failure(R.string.error_screen_authentication_title, ResourcesForFailure.Authentication(R.string.error_authentication_failed_number_matching), null, false, false, false)
            } else {
                val authenticatorShouldBeInvalidated = isAuthenticatorInvalidated(error, authenticatorAaid)
                val errorTitleResId =
                    when {
                        // Cancellation is checked first, so a cancelled operation gets the
                        // cancelled title even if the authenticator is also invalidated.
                        isUserCanceled(error) -> R.string.error_screen_authentication_cancelled_title
                        authenticatorShouldBeInvalidated -> R.string.error_screen_user_lockout_title
                        else -> R.string.error_screen_authentication_title
                    }
                FidoOperationResult.Failure(
                    errorTitleResId,
                    ResourcesForFailure.Authentication(error, viewModel.biometricUtils, authenticatorAaid),
                    error.description(),
                    authenticatorShouldBeInvalidated,
                    error is OperationError.DeviceProtectionError,
                    isUserCanceled(error)
                )
            }
        }

        // postValue allows this to run off the main thread, and LiveData delivers the value on the
        // main thread.
        viewModel.authenticationLiveData.postValue(authenticationResult)
    }
}
