/*
 * Runs a PIN change for one account through the Nevis mobile SDK, moving between SDK pin-change
 * operations and view models that collect PINs on screen. start launches a probe operation that is
 * cancelled at once just to read the protection status. It then either handles a lockout or asks
 * for the old PIN. The old PIN is checked by a second operation, the new PINs are validated
 * locally, and a third operation performs the change. Each stage reports analytics events tagged
 * with correlationId and operationHost. Outcomes appear on an operation result screen whose
 * dismissal leads back to the account or settings screen.
 */
package com.draleto.accessapp.prod.ui.settings

import android.content.res.Resources
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import ch.nevis.mobile.sdk.api.MobileAuthenticationClient
import ch.nevis.mobile.sdk.api.operation.FidoErrorCode
import ch.nevis.mobile.sdk.api.operation.pin.PinAuthenticatorProtectionStatus
import ch.nevis.mobile.sdk.api.operation.pin.PinChangeContext
import ch.nevis.mobile.sdk.api.operation.pin.PinChangeError
import ch.nevis.mobile.sdk.api.operation.pin.PinChangeHandler
import ch.nevis.mobile.sdk.api.operation.pin.PinChangeRecoverableError
import ch.nevis.mobile.sdk.api.operation.pin.PinChanger
import ch.nevis.mobile.sdk.api.operation.pin.PinPolicy
import com.draleto.accessapp.prod.R
import com.draleto.accessapp.prod.base.Settings
import com.draleto.accessapp.prod.network.CustomUserAgentHeaderProvider
import com.draleto.accessapp.prod.services.account.Account
import com.draleto.accessapp.prod.services.account.AccountStore
import com.draleto.accessapp.prod.ui.base.OperationResultFragmentArgs
import com.draleto.accessapp.prod.ui.base.OperationResultType
import com.draleto.accessapp.prod.ui.base.PinVerificationViewModel
import com.draleto.accessapp.prod.ui.base.SetPinViewModel
import com.draleto.accessapp.prod.util.AppCenterEvent
import com.draleto.accessapp.prod.util.CredentialsValidationError
import com.draleto.accessapp.prod.util.Ln
import com.draleto.accessapp.prod.util.LocalCleanUpUtils
import com.draleto.accessapp.prod.util.PinValidationState
import com.draleto.accessapp.prod.util.PinValidator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The view model providers are plain constructor parameters, used only while initialising the two
 * view model fields, and are not kept.
 */
internal class PinChangeFlow(
    private val account: Account,
    val correlationId: String,
    private val fragmentManager: FragmentManager,
    private val navController: NavController,
    private val mobileAuthenticationClient: MobileAuthenticationClient,
    private val resources: Resources,
    private val pinValidator: PinValidator,
    val localCleanUpUtils: LocalCleanUpUtils,
    private val accountStore: AccountStore,
    val customUserAgentHeaderProvider: CustomUserAgentHeaderProvider,
    val settings: Settings,
    private val ioDispatcher: CoroutineDispatcher,
    pinVerificationViewModelProvider: (ComponentActivity) -> PinVerificationViewModel,
    setPinViewModelProvider: (ComponentActivity) -> SetPinViewModel
) {
    /**
     * Host part of the account's server URL, sent with every analytics event and handed to both
     * view models.
     */
    val operationHost = account.serverBaseUrl.host
    /**
     * Property initialisers run in order after the constructor properties are set, so
     * navController is available here; the cast in getActivity throws if the NavController's
     * context is not a FragmentActivity.
     */
    private val pinVerificationViewModel = pinVerificationViewModelProvider(getActivity())
    private val setPinViewModel = setPinViewModelProvider(getActivity())

    fun start() {
        Ln.appCenterEvent(
            AppCenterEvent.PinChangeStarted(
                correlationId,
                operationHost,
                customUserAgentHeaderProvider.userAgent()
            )
        )
        // This first operation is cancelled right away; it only serves to read the authenticator protection status.
        mobileAuthenticationClient.operations().pinChange().username(account.username)
            .pinChanger { pinChangeContext, pinChangeHandler ->
                pinChangeHandler.cancel()
                // A LockedOut status skips PIN entry entirely; in any other case the first request
                // for the old PIN also navigates to the verification screen.
                if (pinChangeContext.authenticatorProtectionStatus() is PinAuthenticatorProtectionStatus.LockedOut) {
                    onLockout()
                } else {
                    askForOldPin(pinChangeContext, true)
                }
            }
            .onError { }
            .onSuccess { }
            .execute()
    }

    private fun askForOldPin(
        pinChangeContext: PinChangeContext,
        mustNavigateToChangePinFragment: Boolean
    ) {
        // The status and the last recoverable error (null when there is none) come from the
        // context of whichever operation asked; the callback starts a fresh operation with the PIN
        // the user enters.
        pinVerificationViewModel.askOldPinForPinChange(
            account.username,
            pinChangeContext.authenticatorProtectionStatus(),
            pinChangeContext.lastRecoverableError().orElse(null),
            correlationId,
            operationHost,
        ) { oldPin: CharArray -> onOldPinProvided(oldPin) }
        // Retries from createPinChangerToValidateOldPin pass false, because the verification
        // screen is already on display then.
        if (mustNavigateToChangePinFragment) {
            navController.navigate(R.id.pinVerificationFragmentForChangePin)
        }
    }


    private fun onOldPinProvided(oldPin: CharArray) {
        // Errors other than UserCanceled are logged and shown through onPinChangeError;
        // UserCanceled is dropped silently.
        mobileAuthenticationClient.operations().pinChange().username(account.username)
            .pinChanger(createPinChangerToValidateOldPin(oldPin))
            .onError { pinChangeError ->
                if (pinChangeError !is PinChangeError.UserCanceled) {
                    onPinChangeError(pinChangeError)
                }
            }
            .onSuccess {}
            .execute()
    }

    /**
     * Checks the old PIN by submitting it as both the old and the new PIN; the policy is pinned to
     * the old PIN's length so that this new PIN fits, e.g. a 5-digit old PIN gives min = max = 5.
     */
    private fun createPinChangerToValidateOldPin(oldPin: CharArray): PinChanger {
        return object : PinChanger {
            override fun pinPolicy() =
                PinPolicy.builder().minLength(oldPin.size).maxLength(oldPin.size).build()

            override fun changePin(
                pinChangeContext: PinChangeContext,
                pinChangeHandler: PinChangeHandler
            ) {
                val lastRecoverableError =
                    pinChangeContext.lastRecoverableError()
                        .orElse(null)
                // The first changePin call has no recoverable error and submits the pins; a later
                // call carries the SDK's verdict, and this operation is cancelled before either
                // branch starts the next step.
                if (lastRecoverableError != null) {
                    pinChangeHandler.cancel()
                    // OldPinEqualsNewPin is taken to mean the old PIN passed, so the flow moves on
                    // to new PIN entry with the maximum length from settings; any other
                    // recoverable error sends the user back to old PIN entry with this context's
                    // status and error.
                    if (lastRecoverableError is PinChangeRecoverableError.OldPinEqualsNewPin) {
                        askForNewPins(
                            settings.pinMaxLength,
                            oldPin,
                            mustNavigateToSetPinFragment = true
                        )
                    } else {
                        askForOldPin(pinChangeContext, false)
                    }
                } else {
                    pinChangeHandler.pins(oldPin, oldPin)
                }
            }
        }
    }

    /**
     * recoverableError stays null on the first request and carries the local validation error when
     * the new PINs are asked for again.
     */
    private fun askForNewPins(
        settingsPinMaxLength: Int,
        oldPin: CharArray,
        recoverableError: CredentialsValidationError? = null,
        mustNavigateToSetPinFragment: Boolean,
    ) {
        setPinViewModel.askPinsForPinChange(
            settingsPinMaxLength,
            recoverableError,
            correlationId,
            operationHost,
        ) {
            // The pair holds the new PIN first and its confirmation second.
            onNewPinsProvided(settingsPinMaxLength, oldPin, it.first, it.second)
        }
        if (mustNavigateToSetPinFragment) {
            navController.navigate(R.id.toSetPinFragment)
        }
    }

    private fun onNewPinsProvided(
        settingsPinMaxLength: Int,
        oldPin: CharArray,
        newPin: CharArray,
        confirmationPin: CharArray
    ) {
        // The third SDK operation starts only when local validation returns OK; otherwise the user
        // is asked again for new PINs, without navigating, with the validation error attached.
        validateNewPins(oldPin, newPin, confirmationPin, {
            mobileAuthenticationClient.operations().pinChange().username(account.username)
                .pinChanger(
                    createPinChangerToModifyPin(
                        oldPin,
                        newPin
                    )
                )
                .onSuccess { onSuccessfulPinChange(newPin.size) }
                .onError { pinChangeError ->
                    onPinChangeError(pinChangeError)
                }
                .execute()
        }, {
            askForNewPins(settingsPinMaxLength, oldPin, it, false)
        })
    }

    private fun validateNewPins(
        oldPin: CharArray,
        newPin: CharArray,
        confirmationPin: CharArray,
        onSuccess: () -> Unit,
        onError: (error: CredentialsValidationError) -> Unit
    ) {
        // Local rules use the minimum and maximum from settings rather than the entered PIN's
        // length, and also compare against the old PIN.
        val validationState = pinValidator.getPinChangeValidationState(
            PinPolicy.builder().minLength(settings.pinMinLength)
                .maxLength(settings.pinMaxLength)
                .build(),
            oldPin,
            newPin to confirmationPin
        )
        if (validationState == PinValidationState.OK) {
            onSuccess()
        } else {
            onError(
                CredentialsValidationError(
                    validationState,
                    pinValidator.getErrorMessage(validationState, resources, newPin)
                )
            )
        }
    }

    /**
     * The policy is fixed to the new PIN's exact length, e.g. a 6-digit new PIN gives min = max =
     * 6.
     */
    private fun createPinChangerToModifyPin(oldPin: CharArray, newPin: CharArray): PinChanger {
        return object : PinChanger {

            override fun pinPolicy() =
                PinPolicy.builder().minLength(newPin.size).maxLength(newPin.size).build()

            override fun changePin(
                pinChangeContext: PinChangeContext,
                pinChangeHandler: PinChangeHandler
            ) {
                val lastRecoverableError =
                    pinChangeContext.lastRecoverableError()
                        .orElse(null)
                // Any recoverable error is only logged here; every changePin call submits the same
                // old and new PIN pair again.
                Ln.appCenterEvent(
                    AppCenterEvent.PinChange(
                        correlationId,
                        operationHost,
                        customUserAgentHeaderProvider.userAgent(),
                        lastRecoverableError
                    )
                )
                pinChangeHandler.pins(oldPin, newPin)
            }
        }
    }

    private fun onPinChangeError(pinChangeError: PinChangeError) {
        Ln.appCenterEvent(
            AppCenterEvent.PinChangeFailed(
                correlationId,
                operationHost,
                customUserAgentHeaderProvider.userAgent(),
                pinChangeError
            )
        )
        // Only PinLocked leads to the lockout handling; every other error gets the generic error
        // dialog.
        if (pinChangeError is PinChangeError.PinLocked) {
            onLockout()
        } else {
            onGenericError()
        }
    }

    private fun onSuccessfulPinChange(pinLength: Int) {
        Ln.appCenterEvent(
            AppCenterEvent.PinChangeSucceeded(
                correlationId,
                operationHost,
                customUserAgentHeaderProvider.userAgent()
            )
        )
        // The stored PIN length is updated only after the SDK reports success.
        accountStore.updateAccountPinLength(account.username, pinLength)
        displayResultDialogOnTopOfAccountFragment(
            OperationResultFragmentArgs.Builder(
                resources.getString(R.string.success_screen_pin_change_title),
                null,
                null,
                OperationResultType.SUCCESS
            )
                .build().toBundle()
        )
    }

    private fun onLockout() {
        val username = account.username
        // Deleting the authenticator and logging the event run on ioDispatcher; the account check
        // and navigation resume on the main dispatcher once that block returns.
        CoroutineScope(Dispatchers.Main).launch {
            withContext(ioDispatcher) {
                localCleanUpUtils.deleteAuthenticator(username, "F1D0#0001")
                Ln.appCenterEvent(
                    AppCenterEvent.PinLockout(
                        correlationId,
                        operationHost,
                        customUserAgentHeaderProvider.userAgent()
                    )
                )
            }
            // If the account is still stored after the authenticator was deleted, the plain
            // lockout dialog is shown; otherwise the dialog that returns to settings is used,
            // since there is no account screen to go back to.
            if (accountStore.getAccounts().any { it.username == username }) {
                displayAccountLockedOutDialog()
            } else {
                displayAccountRemovedAfterLockOutDialog()
            }
        }
    }

    private fun displayAccountLockedOutDialog() {
        displayResultDialogOnTopOfAccountFragment(
            OperationResultFragmentArgs.Builder(
                resources.getString(R.string.error_screen_user_lockout_title),
                resources.getString(R.string.error_authentication_user_lockout),
                FidoErrorCode.USER_LOCKOUT.description(),
                OperationResultType.ERROR
            ).build().toBundle()
        )
    }

    private fun displayAccountRemovedAfterLockOutDialog() {
        // One-shot listener: when the result screen reports back, it unregisters itself, hands the
        // request key back to the activity when it is a SettingsActivity, and then navigates to
        // settings.
        fragmentManager.setFragmentResultListener(
            "OperationResultFragment.requestKey", getActivity()
        ) { _, _ ->
            fragmentManager.clearFragmentResultListener("OperationResultFragment.requestKey")
            (getActivity() as? SettingsActivity)?.let {
                fragmentManager.setFragmentResultListener(
                    "OperationResultFragment.requestKey",
                    it, it
                )
            }
            navController.navigate(R.id.toSettingsFragment)
        }
        navController.navigate(
            R.id.toOperationResultFragment,
            OperationResultFragmentArgs.Builder(
                resources.getString(R.string.error_screen_user_lockout_title),
                resources.getString(R.string.error_screen_pin_change_account_removed_after_lockout),
                FidoErrorCode.USER_LOCKOUT.description(),
                OperationResultType.ERROR
            )
                .build().toBundle()
        )
    }

    private fun onGenericError() {
        displayResultDialogOnTopOfAccountFragment(
            OperationResultFragmentArgs.Builder(
                resources.getString(R.string.pin_change_screen_pin_alert_error_message),
                null,
                null,
                OperationResultType.ERROR
            ).build().toBundle()
        )
    }

    /**
     * The account screen receives the username through its navigation arguments.
     */
    private fun navigateToAccount() {
        navController.navigate(
            R.id.toAccountFragment,
            AccountFragmentArgs.Builder(account.username).build().toBundle()
        )
    }

    /**
     * Relies on the NavController having been created with a FragmentActivity as its context.
     */
    private fun getActivity() = navController.context as FragmentActivity

    private fun displayResultDialogOnTopOfAccountFragment(dialogBundle: Bundle) {
        // Same one-shot listener pattern as displayAccountRemovedAfterLockOutDialog, but dismissal
        // leads to the account screen; the listener is registered before navigating, so a result
        // from the new screen cannot arrive first.
        fragmentManager.setFragmentResultListener(
            "OperationResultFragment.requestKey", getActivity()
        ) { _, _ ->
            fragmentManager.clearFragmentResultListener("OperationResultFragment.requestKey")
            (getActivity() as? SettingsActivity)?.let {
                fragmentManager.setFragmentResultListener(
                    "OperationResultFragment.requestKey",
                    it, it
                )
            }
            navigateToAccount()
        }
        navController.navigate(R.id.toOperationResultFragment, dialogBundle)
    }
}
