/*
 * Runs a password change as a chain of separate SDK password change operations, each built by
 * passwordChange and steered by a lambda: the first only reads the protection status, the second
 * checks the old password, and the third submits the new one. Between operations the user answers
 * on the verification and set-password screens, whose view models call back into this class.
 * Lockout and other failures end on the operation result screen. This class takes over that
 * screen's dismissal once, to navigate to the account or the settings, and then hands the result
 * key back to SettingsActivity.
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
import ch.nevis.mobile.sdk.api.operation.password.PasswordAuthenticatorProtectionStatus
import ch.nevis.mobile.sdk.api.operation.password.PasswordChangeContext
import ch.nevis.mobile.sdk.api.operation.password.PasswordChangeError
import ch.nevis.mobile.sdk.api.operation.password.PasswordChangeHandler
import ch.nevis.mobile.sdk.api.operation.password.PasswordChangeRecoverableError
import ch.nevis.mobile.sdk.api.operation.password.PasswordChanger
import com.draleto.accessapp.prod.R
import com.draleto.accessapp.prod.network.CustomUserAgentHeaderProvider
import com.draleto.accessapp.prod.services.account.Account
import com.draleto.accessapp.prod.services.account.AccountStore
import com.draleto.accessapp.prod.ui.base.OperationResultFragmentArgs
import com.draleto.accessapp.prod.ui.base.OperationResultType
import com.draleto.accessapp.prod.ui.base.PasswordVerificationViewModel
import com.draleto.accessapp.prod.ui.base.SetPasswordViewModel
import com.draleto.accessapp.prod.util.AppCenterEvent
import com.draleto.accessapp.prod.util.CredentialsValidationError
import com.draleto.accessapp.prod.util.Ln
import com.draleto.accessapp.prod.util.LocalCleanUpUtils
import com.draleto.accessapp.prod.util.PASSWORD_AAID
import com.draleto.accessapp.prod.util.PasswordValidator
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The password counterpart of [PinChangeFlow]: the old password is checked first (a change to the
 * same password, cancelled once the SDK has accepted the old one), then the new password is asked
 * for, checked locally and changed through the SDK.
 */
internal class PasswordChangeFlow(
    private val account: Account,
    private val correlationId: String,
    private val fragmentManager: FragmentManager,
    private val navController: NavController,
    private val mobileAuthenticationClient: MobileAuthenticationClient,
    private val resources: Resources,
    private val passwordValidator: PasswordValidator,
    private val localCleanUpUtils: LocalCleanUpUtils,
    private val accountStore: AccountStore,
    private val customUserAgentHeaderProvider: CustomUserAgentHeaderProvider,
    private val ioDispatcher: CoroutineDispatcher,
    passwordVerificationViewModelProvider: (ComponentActivity) -> PasswordVerificationViewModel,
    setPasswordViewModelProvider: (ComponentActivity) -> SetPasswordViewModel
) {
    /**
     * Host part of the account's server URL, passed to both screens and to the lockout event as
     * the operation host.
     */
    private val operationHost = account.serverBaseUrl.host
    /**
     * Both view models are fetched for the activity behind navController during construction, so
     * the controller must already belong to a FragmentActivity.
     */
    private val passwordVerificationViewModel = passwordVerificationViewModelProvider(getActivity())
    private val setPasswordViewModel = setPasswordViewModelProvider(getActivity())

    /**
     * If the password authenticator is locked out, the lockout handling runs at once; otherwise
     * the old-password screen opens.
     */
    fun start() {
        // Cancelled at once: it only reads the authenticator protection status.
        passwordChange { context, handler ->
            handler.cancel()
            if (context.authenticatorProtectionStatus() is PasswordAuthenticatorProtectionStatus.LockedOut) {
                onLockout()
            } else {
                askForOldPassword(context, true)
            }
        }.onError { }.onSuccess { }.execute()
    }

    /**
     * Builds but does not execute an operation for the account's user, whose PasswordChanger
     * forwards every changer call to the lambda; callers add onError and onSuccess and call
     * execute, so each call starts a new operation.
     */
    private fun passwordChange(changer: (PasswordChangeContext, PasswordChangeHandler) -> Unit) =
        mobileAuthenticationClient.operations().passwordChange().username(account.username)
            .passwordChanger(object : PasswordChanger {
                override fun changePassword(context: PasswordChangeContext, handler: PasswordChangeHandler) = changer(context, handler)
            })

    /**
     * The status and any last recoverable error go to the verification screen for display;
     * mustNavigate is true only from start, because on a retry that screen is already showing.
     */
    private fun askForOldPassword(context: PasswordChangeContext, mustNavigate: Boolean) {
        passwordVerificationViewModel.askOldPasswordForPasswordChange(
            account.username,
            context.authenticatorProtectionStatus(),
            context.lastRecoverableError().orElse(null),
            correlationId,
            operationHost,
        ) { oldPassword -> onOldPasswordProvided(oldPassword) }
        if (mustNavigate) {
            navController.navigate(R.id.passwordVerificationFragmentForChangePassword)
        }
    }

    /**
     * The SDK calls the changer again after a recoverable error. OldPasswordEqualsNewPassword
     * means the old password was accepted, so the operation is cancelled and the new password is
     * asked for. Any other recoverable error cancels and asks for the old password again, with
     * that error in the context.
     */
    private fun onOldPasswordProvided(oldPassword: CharArray) {
        passwordChange { context, handler ->
            val lastRecoverableError = context.lastRecoverableError().orElse(null)
            if (lastRecoverableError == null) {
                // The same password as old and new never changes it: the answer tells whether the
                // old one was right.
                handler.passwords(oldPassword, oldPassword)
            } else {
                // The onError below ignores UserCanceled, so these cancellations show nothing;
                // other errors, such as PasswordLocked, go to onPasswordChangeError.
                handler.cancel()
                if (lastRecoverableError is PasswordChangeRecoverableError.OldPasswordEqualsNewPassword) {
                    askForNewPasswords(oldPassword, null, true)
                } else {
                    askForOldPassword(context, false)
                }
            }
        }.onError { if (it !is PasswordChangeError.UserCanceled) onPasswordChangeError(it) }.onSuccess { }.execute()
    }

    /**
     * Each submission is checked by passwordValidator against the confirmation and the old
     * password before any SDK call. A non-null message shows the same screen again with that
     * message. Only a password that passes local checks reaches the third operation, which submits
     * the old and new passwords at once.
     */
    private fun askForNewPasswords(oldPassword: CharArray, error: CredentialsValidationError?, mustNavigate: Boolean) {
        setPasswordViewModel.askPasswordsForPasswordChange(error, correlationId, operationHost) { (password, confirmation) ->
            val message = passwordValidator.getErrorMessage(password, confirmation, oldPassword)
            if (message != null) {
                askForNewPasswords(oldPassword, CredentialsValidationError(null, message), false)
            } else {
                passwordChange { _, handler -> handler.passwords(oldPassword, password) }
                    .onSuccess { onSuccessfulPasswordChange() }
                    .onError { onPasswordChangeError(it) }
                    .execute()
            }
        }
        if (mustNavigate) {
            navController.navigate(R.id.toSetPasswordFragment)
        }
    }

    /**
     * PasswordLocked gets the lockout handling; every other error shows the generic password
     * change error over the account screen.
     */
    private fun onPasswordChangeError(error: PasswordChangeError) {
        if (error is PasswordChangeError.PasswordLocked) {
            onLockout()
        } else {
            displayResultOnTopOfAccountFragment(resultArgs(R.string.password_change_screen_alert_error_message, null, null, OperationResultType.ERROR))
        }
    }

    private fun onSuccessfulPasswordChange() {
        displayResultOnTopOfAccountFragment(resultArgs(R.string.success_screen_password_change_title, null, null, OperationResultType.SUCCESS))
    }

    /**
     * Deletes the local password authenticator and logs the lockout on ioDispatcher, then returns
     * to the main thread to choose the result screen. The account store is read only after the
     * deletion has finished, so its answer already reflects the deletion.
     */
    private fun onLockout() {
        val username = account.username
        CoroutineScope(Dispatchers.Main).launch {
            withContext(ioDispatcher) {
                localCleanUpUtils.deleteAuthenticator(username, PASSWORD_AAID)
                Ln.appCenterEvent(AppCenterEvent.PasswordLockout(correlationId, operationHost, customUserAgentHeaderProvider.userAgent()))
            }
            if (accountStore.getAccounts().any { it.username == username }) {
                displayResultOnTopOfAccountFragment(
                    resultArgs(R.string.error_screen_user_lockout_title, R.string.error_authentication_user_lockout, FidoErrorCode.USER_LOCKOUT.description(), OperationResultType.ERROR)
                )
            } else {
                // The account went with its last authenticator: back to the settings instead.
                displayResult(
                    resultArgs(R.string.error_screen_user_lockout_title, R.string.error_screen_password_change_account_removed_after_lockout, FidoErrorCode.USER_LOCKOUT.description(), OperationResultType.ERROR)
                ) { navController.navigate(R.id.toSettingsFragment) }
            }
        }
    }

    /**
     * Resolves the title and the optional message from string resources; a null message or
     * technical error stays null in the bundle.
     */
    private fun resultArgs(title: Int, message: Int?, technicalError: String?, type: OperationResultType) =
        OperationResultFragmentArgs.Builder(resources.getString(title), message?.let { resources.getString(it) }, technicalError, type).build().toBundle()

    private fun displayResultOnTopOfAccountFragment(bundle: Bundle) = displayResult(bundle) {
        navController.navigate(R.id.toAccountFragment, AccountFragmentArgs.Builder(account.username).build().toBundle())
    }

    /**
     * One-shot listener: once the result screen is dismissed, SettingsActivity gets the key back and
     * onDismissed runs.
     */
    private fun displayResult(bundle: Bundle, onDismissed: () -> Unit) {
        // FragmentManager keeps one listener per key, so this replaces SettingsActivity's listener
        // until it is restored below; it is set before navigating, so the result screen cannot
        // deliver first.
        fragmentManager.setFragmentResultListener("OperationResultFragment.requestKey", getActivity()) { _, _ ->
            fragmentManager.clearFragmentResultListener("OperationResultFragment.requestKey")
            (getActivity() as? SettingsActivity)?.let {
                // Without this, later result screens would have no listener, and dismissing them
                // would not navigate.
                fragmentManager.setFragmentResultListener("OperationResultFragment.requestKey", it, it)
            }
            onDismissed()
        }
        navController.navigate(R.id.toOperationResultFragment, bundle)
    }

    /**
     * Throws ClassCastException if the controller's context is not a FragmentActivity.
     */
    private fun getActivity() = navController.context as FragmentActivity
}
