/*
 * Each SDK callback first stores the SDK handler's cancel action, then hands a question to ask(),
 * which runs it at once on the main thread or queues it until listening starts. A question fills
 * an activity-scoped view model and navigates to its screen. The screen's answer goes through
 * answered(), which drops the stored cancel actions, shows the loading screen and passes the
 * answer to the SDK. uiHelper, navController and, for account selection, fragmentManager and
 * lifecycleOwner must be set before a question runs, since checkNotNull throws
 * IllegalStateException on null. The operation's state lives in the shared userInteractionContext.
 */
package com.draleto.accessapp.prod.fidosdk

import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController

import ch.nevis.mobile.sdk.api.operation.userverification.OsAuthenticationListenHandler
import ch.nevis.mobile.sdk.api.operation.password.PasswordEnrollmentContext
import ch.nevis.mobile.sdk.api.operation.password.PasswordEnrollmentHandler
import ch.nevis.mobile.sdk.api.operation.pin.PinEnrollmentContext
import ch.nevis.mobile.sdk.api.operation.pin.PinEnrollmentHandler
import ch.nevis.mobile.sdk.api.operation.pin.PinPolicy
import ch.nevis.mobile.sdk.api.operation.selection.AccountSelectionContext
import ch.nevis.mobile.sdk.api.operation.selection.AccountSelectionHandler
import ch.nevis.mobile.sdk.api.operation.selection.AuthenticatorSelectionContext
import ch.nevis.mobile.sdk.api.operation.selection.AuthenticatorSelectionHandler
import ch.nevis.mobile.sdk.api.operation.userverification.BiometricUserVerificationContext
import ch.nevis.mobile.sdk.api.operation.userverification.BiometricUserVerificationHandler
import ch.nevis.mobile.sdk.api.operation.userverification.DevicePasscodeUserVerificationContext
import ch.nevis.mobile.sdk.api.operation.userverification.DevicePasscodeUserVerificationHandler
import ch.nevis.mobile.sdk.api.operation.userverification.FingerprintUserVerificationContext
import ch.nevis.mobile.sdk.api.operation.userverification.FingerprintUserVerificationHandler
import ch.nevis.mobile.sdk.api.operation.userverification.PasswordUserVerificationContext
import ch.nevis.mobile.sdk.api.operation.userverification.PasswordUserVerificationHandler
import ch.nevis.mobile.sdk.api.operation.userverification.PinUserVerificationContext
import ch.nevis.mobile.sdk.api.operation.userverification.PinUserVerificationHandler

import com.draleto.accessapp.prod.R
import com.draleto.accessapp.prod.base.Settings
import com.draleto.accessapp.prod.dependencyinjection.qualifiers.AuthenticationAuthenticatorFilter
import com.draleto.accessapp.prod.dependencyinjection.qualifiers.RegistrationAuthenticatorFilter
import com.draleto.accessapp.prod.fidosdk.AppUserInteractionDelegate.OperationInProgress
import com.draleto.accessapp.prod.fidosdk.SdkUserInteractionContext.RegistrationCheckResult
import com.draleto.accessapp.prod.fidosdk.SdkUserInteractionContext.SelectedAuthenticator
import com.draleto.accessapp.prod.network.CustomUserAgentHeaderProvider
import com.draleto.accessapp.prod.services.account.AccountStore
import com.draleto.accessapp.prod.ui.authentication.AccountSelectionFragment
import com.draleto.accessapp.prod.ui.authentication.AccountSelectionFragment.AccountSelectionResult.SuccessfulAccountSelectionResult
import com.draleto.accessapp.prod.ui.authentication.TransactionConfirmationViewModel
import com.draleto.accessapp.prod.ui.base.AuthenticatorSelectionViewModel
import com.draleto.accessapp.prod.ui.base.BiometricVerificationViewModel
import com.draleto.accessapp.prod.ui.base.FingerprintVerificationViewModel
import com.draleto.accessapp.prod.ui.base.NumberMatchingResult
import com.draleto.accessapp.prod.ui.base.NumberMatchingViewModel
import com.draleto.accessapp.prod.ui.base.PasswordVerificationViewModel
import com.draleto.accessapp.prod.ui.base.PinVerificationViewModel
import com.draleto.accessapp.prod.ui.base.SetPasswordViewModel
import com.draleto.accessapp.prod.ui.base.SetPinViewModel
import com.draleto.accessapp.prod.util.AuthenticatorFilter
import com.draleto.accessapp.prod.util.BiometricPromptOptionsUtils
import com.draleto.accessapp.prod.util.ConfigUrlService
import com.draleto.accessapp.prod.util.CredentialsValidationError
import com.draleto.accessapp.prod.util.PasswordValidator
import com.draleto.accessapp.prod.util.PinValidationState
import com.draleto.accessapp.prod.util.PinValidator
import com.draleto.accessapp.prod.util.UiHelper

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Answers the SDK's questions to the user with the app's screens: each question fills the
 * activity-scoped view model of its screen and navigates there, and the user's answer goes back to
 * the SDK's handler. The screens run on the main thread and only between [startListeningToResults]
 * and [stopListeningToResults]; a question that comes while the host is paused waits until it
 * resumes.
 */
@Singleton
class DefaultUserInteractionDelegate @Inject constructor(
    private val resources: Resources,
    private val biometricPromptOptionsUtils: BiometricPromptOptionsUtils,
    override val userInteractionContext: SdkUserInteractionContext,
    private val accountStore: AccountStore,
    private val settings: Settings,
    @Suppress("unused") private val customUserAgentHeaderProvider: CustomUserAgentHeaderProvider,
    @Suppress("unused") private val configUrlService: ConfigUrlService,
    @RegistrationAuthenticatorFilter private val registrationAuthenticatorFilter: AuthenticatorFilter,
    @AuthenticationAuthenticatorFilter private val authenticationAuthenticatorFilter: AuthenticatorFilter,
    private val pinValidator: PinValidator,
    private val passwordValidator: PasswordValidator,
) : AppUserInteractionDelegate {
    /**
     * Must be assigned before ask, answered or onValidCredentialsProvided runs; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    override lateinit var uiHelper: UiHelper

    /**
     * Set and read by callers of the delegate; volatile makes a value written on one thread
     * visible on others.
     */
    @Volatile
    override var operationInProgress: OperationInProgress = OperationInProgress.NONE

    /**
     * Needed by navigate and viewModel; its context must be a FragmentActivity, else the cast in
     * viewModel throws ClassCastException.
     */
    override var navController: NavController? = null
    /**
     * Used only by account selection, together with lifecycleOwner, to receive the screen's
     * result.
     */
    override var fragmentManager: FragmentManager? = null
    override var lifecycleOwner: LifecycleOwner? = null
    override var onFingerprintFragmentArgsUpdatedCallback: ((Bundle) -> Unit)? = null

    /**
     * Posts work to the main looper when onMain is called from another thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Only read and written inside onMain blocks, so all access happens on the main thread.
     */
    private var listening = false
    /**
     * Questions that came while not listening, kept in arrival order; each entry calls ask again.
     */
    private val pendingQuestions = mutableListOf<() -> Unit>()

    /** Cancels the SDK handler that waits for the user's answer; null while none waits. */
    private var cancelWaitingHandler: (() -> Unit)? = null
    /**
     * Set only by enrollPin, so cancelPinEnrollment reaches the handler only during PIN
     * enrollment.
     */
    private var cancelPinEnrollmentHandler: (() -> Unit)? = null
    /**
     * Set by the verify methods and cleared with the other cancel actions once an answer is given.
     */
    private var cancelUserVerificationHandler: (() -> Unit)? = null

    /** Listens for the user's biometrics, fingerprint or device passcode while the system prompt shows. */
    private var osCredentialsListener: OsAuthenticationListenHandler? = null

    /**
     * The queue is copied and cleared before replaying, so a question queued again while replaying
     * lands in a fresh list instead of the one being iterated. Example: two questions come while
     * paused; on resume both run in that order.
     */
    override fun startListeningToResults() = onMain {
        listening = true
        val questions = pendingQuestions.toList()
        pendingQuestions.clear()
        questions.forEach { it() }
    }

    /**
     * Questions already on screen stay; later ones are queued until listening starts again.
     */
    override fun stopListeningToResults() = onMain { listening = false }

    /**
     * Reaches the handler of whatever operation waits, since every callback stores its cancel
     * action through waitFor, then stops the system prompt if one listens.
     */
    override fun cancel() {
        cancelWaitingHandler?.invoke()
        clearWaitingHandlers()
        osCredentialsListener?.cancelAuthentication()
        osCredentialsListener = null
    }

    /**
     * Does nothing after an answer, because answered clears the stored action; the system prompt
     * is not stopped here.
     */
    override fun cancelUserVerification() {
        cancelUserVerificationHandler?.invoke()
        clearWaitingHandlers()
    }

    override fun cancelPinEnrollment() {
        cancelPinEnrollmentHandler?.invoke()
        clearWaitingHandlers()
    }

    override fun resumeOngoingBiometricAuthentication() = resumeListeningForOsCredentials()

    override fun pauseOngoingBiometricAuthentication() = pauseListeningForOsCredentials()

    /**
     * The listen handler returned by the SDK replaces the stored one; with no listener nothing
     * happens.
     */
    override fun resumeListeningForOsCredentials() {
        osCredentialsListener = osCredentialsListener?.resumeListening()
    }

    override fun pauseListeningForOsCredentials() {
        osCredentialsListener = osCredentialsListener?.pauseListening()
    }

    /**
     * Offers only the accounts that the SDK lists and the AccountStore also holds. Example: the
     * SDK lists alice and bob, the store holds bob: one name remains and the screen is skipped.
     * With zero or several names the selection screen is shown.
     */
    override fun selectAccount(context: AccountSelectionContext, handler: AccountSelectionHandler) {
        val stored = accountStore.accounts.map { it.username }.toSet()
        val usernames = context.accounts().map { it.username() }.filter { it in stored }
        // Stored before any screen so cancel() reaches the handler during account selection,
        // number matching and transaction confirmation alike.
        waitFor(handler::cancel)
        // Chains the steps: record the user, match the number if required, confirm the transaction
        // if required, then answer; each step can end in handler.cancel.
        val onAccountSelected = { username: String ->
            userInteractionContext.lastUsername = username
            matchNumberIfNeeded(username, handler::cancel) {
                confirmTransactionIfNeeded(username, context.transactionConfirmationData().orElse(null), handler::cancel) {
                    answered { handler.username(username) }
                }
            }
        }
        if (usernames.size == 1) {
            // Run on the main thread because the following steps may show screens; if neither step
            // is needed the SDK is answered at once.
            onMain { onAccountSelected(usernames.first()) }
            return
        }
        ask {
            val fragmentManager = checkNotNull(fragmentManager)
            // The listener is removed on its first result, so a later result under the same key
            // does not answer this handler a second time.
            fragmentManager.setFragmentResultListener(AccountSelectionFragment.REQUEST_KEY, checkNotNull(lifecycleOwner)) { _, bundle ->
                fragmentManager.clearFragmentResultListener(AccountSelectionFragment.REQUEST_KEY)
                // Any result other than a successful selection cancels the operation.
                when (val result = AccountSelectionFragment.toResult(bundle)) {
                    is SuccessfulAccountSelectionResult -> onAccountSelected(result.username)
                    else -> answered { handler.cancel() }
                }
            }
            navigate(R.id.accountSelectionFragment, R.id.accountSelectionFragment)
        }
    }

    /**
     * Without a recorded operation the selection is treated as an authentication.
     */
    override fun selectAuthenticator(context: AuthenticatorSelectionContext, handler: AuthenticatorSelectionHandler) {
        val username = context.account().username()
        userInteractionContext.lastUsername = username
        val operation = userInteractionContext.operation ?: FidoUafOperation.AUTHENTICATION
        val isRegistration = operation == FidoUafOperation.REGISTRATION
        // Refused before any screen: the reason is recorded in the context and the handler is
        // cancelled directly, leaving the loading screen and stored cancel actions as they were.
        if (isRegistration && isNewAccountRefused(username)) {
            userInteractionContext.registrationCheckResult = RegistrationCheckResult.NEW_ACCOUNT_NOT_SUPPORTED
            handler.cancel()
            return
        }
        val authenticators = (if (isRegistration) registrationAuthenticatorFilter else authenticationAuthenticatorFilter).filter(context)
        // A registration needs at least one policy-compliant authenticator; an authentication goes
        // on to the screen even with an empty list. Example: the filter leaves two AAIDs and
        // neither is compliant, so NO_AUTHENTICATORS_AVAILABLE is recorded.
        if (isRegistration && authenticators.none { context.isPolicyCompliant(it.aaid()) }) {
            userInteractionContext.registrationCheckResult = RegistrationCheckResult.NO_AUTHENTICATORS_AVAILABLE
            handler.cancel()
            return
        }
        waitFor(handler::cancel)
        ask {
            // Non-compliant authenticators are passed too; isSelectable lets the screen tell which
            // ones the policy allows.
            viewModel<AuthenticatorSelectionViewModel>().askAuthenticatorSelection(
                username = username,
                operation = operation,
                aaids = authenticators.map { it.aaid() },
                isSelectable = { context.isPolicyCompliant(it) },
                onSelected = { aaid ->
                    userInteractionContext.lastSelectedAuthenticator = SelectedAuthenticator(aaid)
                    answered { handler.aaid(aaid) }
                },
                onCancel = { answered { handler.cancel() } },
            )
            navigate(R.id.toAuthenticatorSelectionFragment, R.id.authenticatorSelectionFragment)
        }
    }

    /**
     * Built from settings, so the SDK's limits and the check in askPins use the same minimum and
     * maximum lengths.
     */
    override fun pinPolicy(): PinPolicy =
        PinPolicy.builder().minLength(settings.pinMinLength).maxLength(settings.pinMaxLength).build()

    /**
     * The cancel action is stored in two slots, so both cancel() and cancelPinEnrollment reach
     * this handler.
     */
    override fun enrollPin(context: PinEnrollmentContext, handler: PinEnrollmentHandler) {
        waitFor(handler::cancel)
        cancelPinEnrollmentHandler = handler::cancel
        // An SDK error carries no validation state, only its description for the screen.
        val sdkError = context.lastRecoverableError().orElse(null)?.let { CredentialsValidationError(null, it.description()) }
        askPins(sdkError, handler)
    }

    /**
     * Invalid PINs re-ask with an error without telling the SDK; each round fills the view model
     * again, and navigate skips navigation since the screen is already shown.
     */
    private fun askPins(error: CredentialsValidationError?, handler: PinEnrollmentHandler): Unit = ask {
        viewModel<SetPinViewModel>().askPinsForEnrollment(
            pinLength = settings.pinMaxLength,
            recoverableError = error,
            correlationId = userInteractionContext.correlationId,
            host = userInteractionContext.host(),
            onPinsProvided = { pins ->
                val state = pinValidator.getPinValidationState(pinPolicy(), pins)
                if (state == PinValidationState.OK) {
                    // Records the length of the PIN sent to the SDK, for example 6 for a six-digit
                    // PIN.
                    userInteractionContext.providedPinLength = pins.first.size
                    answered { handler.pin(pins.first) }
                } else {
                    // The validation state and its message go back to the same screen for a new
                    // attempt.
                    askPins(CredentialsValidationError(state, pinValidator.getErrorMessage(state, resources, pins.first)), handler)
                }
            },
            onCancel = { answered { handler.cancel() } },
        )
        navigate(R.id.toSetPinFragment, R.id.setPinFragment)
    }

    /**
     * No separate cancel slot is stored, so only cancel() reaches this handler.
     */
    override fun enrollPassword(context: PasswordEnrollmentContext, handler: PasswordEnrollmentHandler) {
        waitFor(handler::cancel)
        askPasswords(context.lastRecoverableError().orElse(null)?.let { CredentialsValidationError(null, it.description()) }, handler)
    }

    /**
     * A null message from the validator means the password and its confirmation are accepted.
     */
    private fun askPasswords(error: CredentialsValidationError?, handler: PasswordEnrollmentHandler): Unit = ask {
        viewModel<SetPasswordViewModel>().askPasswordsForEnrollment(
            recoverableError = error,
            correlationId = userInteractionContext.correlationId,
            host = userInteractionContext.host(),
            onPasswordsProvided = { (password, confirmation) ->
                val message = passwordValidator.getErrorMessage(password, confirmation)
                if (message == null) answered { handler.password(password) }
                else askPasswords(CredentialsValidationError(null, message), handler)
            },
            onCancel = { answered { handler.cancel() } },
        )
        navigate(R.id.toSetPasswordFragment, R.id.setPasswordFragment)
    }

    /**
     * The SDK's last recoverable error is handed to the screen so the user sees why another
     * attempt is needed.
     */
    override fun verifyPin(context: PinUserVerificationContext, handler: PinUserVerificationHandler) {
        waitFor(handler::cancel)
        cancelUserVerificationHandler = handler::cancel
        ask {
            viewModel<PinVerificationViewModel>().askPinForUserVerification(
                username = username(),
                pinProtectionStatus = context.authenticatorProtectionStatus(),
                lastRecoverableError = context.lastRecoverableError().orElse(null),
                correlationId = userInteractionContext.correlationId,
                host = userInteractionContext.host(),
                onPinProvided = { pin -> answered { handler.verifyPin(pin) } },
                onCancel = { answered { handler.cancel() } },
            )
            navigate(R.id.toPinVerificationFragment, R.id.pinVerificationFragment)
        }
    }

    override fun verifyPassword(context: PasswordUserVerificationContext, handler: PasswordUserVerificationHandler) {
        waitFor(handler::cancel)
        cancelUserVerificationHandler = handler::cancel
        ask {
            viewModel<PasswordVerificationViewModel>().askPasswordForUserVerification(
                username = username(),
                passwordProtectionStatus = context.authenticatorProtectionStatus(),
                lastRecoverableError = context.lastRecoverableError().orElse(null),
                correlationId = userInteractionContext.correlationId,
                host = userInteractionContext.host(),
                onPasswordProvided = { password -> answered { handler.verifyPassword(password) } },
                onCancel = { answered { handler.cancel() } },
            )
            navigate(R.id.toPasswordVerificationFragment, R.id.passwordVerificationFragment)
        }
    }

    /**
     * Within the question, the view model is filled and the screen shown before the system starts
     * listening; the stored listener lets cancel and pause/resume reach it.
     */
    override fun verifyFingerprint(context: FingerprintUserVerificationContext, handler: FingerprintUserVerificationHandler) {
        waitFor(handler::cancel)
        cancelUserVerificationHandler = handler::cancel
        ask {
            val viewModel = viewModel<FingerprintVerificationViewModel>()
            // The screen's cancel goes through answered, so the stored actions are cleared and the
            // loading screen shown before the prompt is stopped and the SDK cancelled.
            viewModel.askFingerprintVerification(username(), operation()) { answered { cancelOsCredentials(handler::cancel) } }
            context.lastRecoverableError().orElse(null)?.let { viewModel.onRecoverableError(it.description()) }
            navigate(R.id.toFingerprintVerificationFragment, R.id.fingerprintVerificationFragment)
            osCredentialsListener = handler.listenForOsCredentials()
        }
    }

    override fun verifyBiometric(context: BiometricUserVerificationContext, handler: BiometricUserVerificationHandler) {
        waitFor(handler::cancel)
        cancelUserVerificationHandler = handler::cancel
        ask {
            viewModel<BiometricVerificationViewModel>().askBiometricVerification(username(), operation()) {
                answered { cancelOsCredentials(handler::cancel) }
            }
            navigate(R.id.toBiometricVerificationFragment, R.id.biometricVerificationFragment)
            // The prompt's options are built from the username recorded for this operation.
            osCredentialsListener = handler.listenForOsCredentials(biometricPromptOptionsUtils.biometricPromptOptions(username()))
        }
    }

    /**
     * No app screen is shown, only the system prompt; it still goes through ask so it waits for
     * listening and hides the loading screen. Only cancel() and cancelUserVerification can end it
     * from the app.
     */
    override fun verifyDevicePasscode(context: DevicePasscodeUserVerificationContext, handler: DevicePasscodeUserVerificationHandler) {
        waitFor(handler::cancel)
        cancelUserVerificationHandler = handler::cancel
        ask {
            osCredentialsListener = handler.listenForOsCredentials(biometricPromptOptionsUtils.devicePasscodePromptOptions(username()))
        }
    }

    /**
     * The user was verified or the credentials were accepted: the SDK goes on with the server.
     */
    override fun onValidCredentialsProvided() = onMain {
        // The listener is dropped without cancelling it, since the credentials were already
        // accepted.
        osCredentialsListener = null
        clearWaitingHandlers()
        uiHelper.showLoadingScreen()
    }

    /**
     * During a registration, a user without an account may not get one once the maximum number of
     * accounts is stored.
     */
    private fun isNewAccountRefused(username: String): Boolean {
        // Example: with a maximum of 3 and alice, bob and carol stored, registering dave is
        // refused while registering bob again is allowed.
        val accounts = accountStore.accounts
        return accounts.none { it.username == username } && accounts.size >= settings.maximumAccountNumber
    }

    /**
     * With channel-linking content in the payload, the user must enter the number the portal shows
     * before going on; a wrong number is recorded in the context and ends the operation.
     */
    private fun matchNumberIfNeeded(username: String, cancel: () -> Unit, next: () -> Unit) {
        // Without number-matching content the chain goes on at once.
        val expectedNumber = userInteractionContext.numberMatchingContent ?: return next()
        ask {
            viewModel<NumberMatchingViewModel>().askNumberMatching(username, expectedNumber) { result ->
                userInteractionContext.numberMatchingResult = result
                // A valid number goes straight to the next step without answered, so no loading
                // screen shows between the two screens.
                if (result == NumberMatchingResult.ValidNumberMatchingResult) next() else answered(cancel)
            }
            navigate(R.id.toNumberMatchingFragment, R.id.numberMatchingFragment)
        }
    }

    /**
     * With transaction confirmation data, the user must confirm the transaction before going on.
     */
    private fun confirmTransactionIfNeeded(username: String, data: ByteArray?, cancel: () -> Unit, next: () -> Unit) {
        if (data == null) return next()
        // The confirmation data is shown as UTF-8 text; confirming runs the next step, which
        // answers the SDK.
        ask {
            viewModel<TransactionConfirmationViewModel>().askTransactionConfirmation(
                username, String(data, Charsets.UTF_8), onConfirm = next, onCancel = { answered(cancel) }
            )
            navigate(R.id.toTransactionConfirmationFragment, R.id.transactionConfirmationFragment)
        }
    }

    /**
     * The system prompt is stopped first, then the SDK handler is cancelled.
     */
    private fun cancelOsCredentials(cancel: () -> Unit) {
        osCredentialsListener?.cancelAuthentication()
        osCredentialsListener = null
        cancel()
    }

    /**
     * Puts the question on screen on the main thread, now if the host listens, else once it does.
     */
    private fun ask(question: () -> Unit): Unit = onMain {
        // Checked on the main thread, where listening is always changed.
        if (listening) {
            // Hides the loading screen that answered showed for the previous step.
            uiHelper.hideLoadingScreen()
            question()
        } else {
            // The queued entry calls ask again, so on replay listening is checked anew and the
            // loading screen is hidden then.
            pendingQuestions += { ask(question) }
        }
    }

    /**
     * The user answered: the loading screen shows while the SDK goes on.
     */
    private fun answered(answer: () -> Unit) {
        // Cleared before the answer so that a cancel arriving during or after it cannot cancel an
        // already answered handler.
        clearWaitingHandlers()
        uiHelper.showLoadingScreen()
        answer()
    }

    private fun waitFor(cancelHandler: () -> Unit) {
        // A new question overwrites the previous action; cancel() reaches only the latest handler.
        cancelWaitingHandler = cancelHandler
    }

    private fun clearWaitingHandlers() {
        cancelWaitingHandler = null
        cancelPinEnrollmentHandler = null
        cancelUserVerificationHandler = null
    }

    private fun onMain(action: () -> Unit) {
        // On the main thread the action runs before onMain returns; from other threads it is
        // posted and runs later, in posting order.
        if (Looper.myLooper() == Looper.getMainLooper()) action() else mainHandler.post(action)
    }

    private fun username(): String = userInteractionContext.lastUsername.orEmpty()

    /**
     * Same default as selectAuthenticator: no recorded operation counts as authentication.
     */
    private fun operation(): FidoUafOperation = userInteractionContext.operation ?: FidoUafOperation.AUTHENTICATION

    private fun navigate(actionId: Int, destinationId: Int) {
        val navController = checkNotNull(navController)
        // Navigation is skipped when the destination is already shown, so a repeated question such
        // as askPins after invalid PINs updates the current screen; a null current destination
        // always navigates.
        if (navController.currentDestination?.id != destinationId) navController.navigate(actionId)
    }

    /**
     * The view model belongs to the activity, so the fragment it navigates to gets the same
     * instance that was just filled.
     */
    private inline fun <reified T : ViewModel> viewModel(): T =
        ViewModelProvider(checkNotNull(navController).context as FragmentActivity)[T::class.java]
}
