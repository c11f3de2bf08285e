/*
 * Drives a password entry screen used either to verify a user or to confirm the old password
 * before a password change. One of the two ask methods sets the banner, description text and
 * callbacks, then seeds the screen state from the SDK protection status. Statuses from that setup
 * and from the countdown timer all pass through handleAuthenticatorStatus, which updates the
 * verification state, the error text and focus requests exposed as flows and a single-shot event.
 * onConfirmClicked logs an event and hands the current password to the stored callback, so an ask
 * method must run first or the lateinit fields throw.
 */
package com.draleto.accessapp.prod.ui.base

import android.content.res.Resources
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import ch.nevis.mobile.sdk.api.operation.RecoverableError
import ch.nevis.mobile.sdk.api.operation.password.PasswordAuthenticatorProtectionStatus
import com.draleto.accessapp.prod.R
import com.draleto.accessapp.prod.base.AccountBannerModel
import com.draleto.accessapp.prod.dependencyinjection.factories.AccountBannerModelFactory
import com.draleto.accessapp.prod.fidosdk.FidoUafOperation
import com.draleto.accessapp.prod.network.CustomUserAgentHeaderProvider
import com.draleto.accessapp.prod.util.AppCenterEvent
import com.draleto.accessapp.prod.util.Ln
import com.draleto.accessapp.prod.util.SingleLiveEvent
import javax.inject.Inject
import kotlin.math.roundToLong
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the state of the password verification screen.
 */
class PasswordVerificationViewModel @Inject constructor(
    private val resources: Resources,
    private val accountBannerModelFactory: AccountBannerModelFactory,
    private val customUserAgentHeaderProvider: CustomUserAgentHeaderProvider
) : ViewModel() {

    /**
     * Used in case the flow needs to be canceled
     */
    var onCancel: (() -> Unit)? = null
    private lateinit var username: String

    /**
     * Set by initCommonParameters and read by onConfirmClicked for the analytics event; reading
     * them before an ask method runs throws UninitializedPropertyAccessException.
     */
    private lateinit var correlationId: String
    private lateinit var host: String

    /**
     * Reset to an empty array by every ask method so a password from an earlier run is never
     * resubmitted.
     */
    private var _password = MutableStateFlow(charArrayOf())
    val password: StateFlow<CharArray> = _password.asStateFlow()

    /**
     * Becomes PROCESSING after confirm or cancel, COOL_DOWN while a positive cool-down runs, and
     * WAITING_FOR_INPUT otherwise.
     */
    private val _verificationState = MutableStateFlow(VerificationState.WAITING_FOR_INPUT)
    val verificationState: StateFlow<VerificationState> = _verificationState.asStateFlow()

    // error message describing the password protection status
    private val _passwordError: MutableStateFlow<String?> =
        MutableStateFlow(null)
    /**
     * Null means no message; it is written only in handleAuthenticatorStatus.
     */
    val passwordError: StateFlow<String?> = _passwordError.asStateFlow()

    /**
     * Fires true when the input should take focus: after setup if the screen is waiting for input,
     * and whenever a cool-down finishes.
     */
    val requestFocusEvent = SingleLiveEvent<Boolean>()

    /**
     * Each ask method overwrites this, so the default only holds before the first call.
     */
    var screenDescriptionRes: Int = R.string.password_verification_screen_info

    /**
     * Receives the entered password when the confirm button is clicked.
     */
    private lateinit var onPasswordProvided: (CharArray) -> Unit

    var accountBannerModel: AccountBannerModel? = null
        private set

    /**
     * Kept so that a later CoolDownFinished can rebuild the message of the preceding
     * invalid-credentials status.
     */
    private var lastAuthenticatorStatus: AuthenticatorStatus? = null

    /**
     * True when the ask call carried no recoverable error; it selects the "previous_error" wording
     * in getErrorMessage.
     */
    private var firstUserVerify = true

    fun setPassword(password: CharArray) {
        _password.value = password
    }

    /**
     * Sets up verification for authentication; unlike the password change flow it keeps a cancel
     * callback.
     */
    fun askPasswordForUserVerification(
        username: String,
        passwordProtectionStatus: PasswordAuthenticatorProtectionStatus,
        lastRecoverableError: RecoverableError?,
        correlationId: String,
        host: String,
        onPasswordProvided: (CharArray) -> Unit,
        onCancel: () -> Unit
    ) {
        accountBannerModel =
            accountBannerModelFactory.create(
                AccountBannerModel.Operation.fromFidoUafOperation(FidoUafOperation.AUTHENTICATION),
                username = username
            )
        screenDescriptionRes = R.string.password_verification_screen_info

        initCommonParameters(
            lastRecoverableError,
            passwordProtectionStatus,
            username,
            correlationId,
            host,
            onPasswordProvided,
            onCancel
        )
    }

    /**
     * Passes no cancel callback, so onCancel ends up null for this flow.
     */
    fun askOldPasswordForPasswordChange(
        username: String,
        passwordProtectionStatus: PasswordAuthenticatorProtectionStatus,
        lastRecoverableError: RecoverableError?,
        correlationId: String,
        host: String,
        onPasswordProvided: (CharArray) -> Unit
    ) {
        accountBannerModel =
            accountBannerModelFactory.create(
                AccountBannerModel.Operation.CREDENTIALS_CHANGE,
                username = username
            )
        screenDescriptionRes = R.string.password_change_verification_screen_info

        initCommonParameters(
            lastRecoverableError,
            passwordProtectionStatus,
            username,
            correlationId,
            host,
            onPasswordProvided
        )
    }

    /**
     * The state is set to PROCESSING before the callback runs, and the callback receives the same
     * array the flow holds.
     */
    fun onConfirmClicked() {
        Ln.appCenterEvent(
            AppCenterEvent.PasswordProvided(
                correlationId = correlationId, host = host, userAgent = customUserAgentHeaderProvider.userAgent()
            )
        )
        _verificationState.value = VerificationState.PROCESSING
        onPasswordProvided.invoke(
            _password.value
        )
    }

    /**
     * Must be called for each new fragment so the timer follows that fragment's lifecycle.
     */
    fun onFragmentCreation(fragmentLifecycle: Lifecycle) {
        fragmentLifecycle.addObserver(countDownTimerLogic)
    }

    /**
     * Built with a reference to handleAuthenticatorStatus, which in turn starts this timer when a
     * positive cool-down arrives.
     */
    private val countDownTimerLogic = CountDownTimerLogic(::handleAuthenticatorStatus)

    private fun handleAuthenticatorStatus(authenticatorStatus: AuthenticatorStatus) {

        when {
            authenticatorStatus is AuthenticatorStatus.InvalidCredentials -> {

                // A zero or negative cool-down leaves the user free to retry at once.
                if (authenticatorStatus.coolDownTime.isPositive()) {
                    _verificationState.value = VerificationState.COOL_DOWN
                    countDownTimerLogic.startCountDownTimerIfNeeded(
                        authenticatorStatus.coolDownTime,
                        authenticatorStatus.remainingRetries
                    )
                } else {
                    _verificationState.value = VerificationState.WAITING_FOR_INPUT
                }
                // Set in both branches, so the retry count stays visible during and without a
                // cool-down.
                _passwordError.value =
                    getErrorMessage(authenticatorStatus, firstUserVerify)
            }
            authenticatorStatus is AuthenticatorStatus.CoolDownFinished ||
                    authenticatorStatus == AuthenticatorStatus.NoError -> {

                _passwordError.value =
                    if (authenticatorStatus is AuthenticatorStatus.CoolDownFinished) {
                        // Reuses the last invalid-credentials status with its cool-down set to
                        // zero; without such a status the message is cleared.
                        val lastStatus = lastAuthenticatorStatus
                        if (lastStatus is AuthenticatorStatus.InvalidCredentials) {
                            getErrorMessage(
                                lastStatus.copy(coolDownTime = Duration.ZERO),
                                firstUserVerify
                            )
                        } else null
                    } else null

                _verificationState.value = VerificationState.WAITING_FOR_INPUT
            }
        }
        // Stored after handling so the next CoolDownFinished can see the status that started the
        // cool-down.
        lastAuthenticatorStatus = authenticatorStatus

        if (authenticatorStatus is AuthenticatorStatus.CoolDownFinished) {
            requestFocusEvent.value = true
        }
    }

    private fun initCommonParameters(
        lastRecoverableError: RecoverableError?,
        passwordProtectionStatus: PasswordAuthenticatorProtectionStatus,
        username: String,
        correlationId: String,
        host: String,
        onPasswordProvided: (CharArray) -> Unit,
        onCancel: (() -> Unit)? = null
    ) {
        this.username = username
        this.correlationId = correlationId
        this.host = host
        this.onPasswordProvided = onPasswordProvided
        _password.value = charArrayOf()

        // Wraps the caller's callback so the state becomes PROCESSING before it runs; a null
        // callback stays null.
        this.onCancel = onCancel?.let {
            {
                _verificationState.value = VerificationState.PROCESSING
                it()
            }
        }

        firstUserVerify = lastRecoverableError == null

        // Example: LastAttemptFailed with 30 seconds and 2 retries becomes InvalidCredentials(30s,
        // 2), giving COOL_DOWN and a started timer. Other combinations, such as Unlocked with an
        // earlier error, leave the state unchanged.
        if (lastRecoverableError == null &&
            passwordProtectionStatus is PasswordAuthenticatorProtectionStatus.Unlocked
        ) {
            handleAuthenticatorStatus(AuthenticatorStatus.NoError)
        } else if (passwordProtectionStatus is PasswordAuthenticatorProtectionStatus.LastAttemptFailed) {
            handleAuthenticatorStatus(
                AuthenticatorStatus.InvalidCredentials(
                    coolDownTime = passwordProtectionStatus.coolDownTimeInSeconds()
                        .toDuration(DurationUnit.SECONDS),
                    remainingRetries = passwordProtectionStatus.remainingRetries()
                )
            )
        }

        // This is false during a cool-down; focus is then requested when CoolDownFinished arrives.
        requestFocusEvent.value = _verificationState.value == VerificationState.WAITING_FOR_INPUT
    }

    private fun getErrorMessage(errorData: AuthenticatorStatus.InvalidCredentials, firstUserVerify: Boolean): String {
        // Rounded seconds until the cool-down ends: 2400 ms ahead gives 2, 400 ms gives 0, and a
        // past instant gives a negative value. Values of 0 or below choose the wording without a
        // cool-down.
        val waitForSeconds =
            ((errorData.coolDownFinishInstant.toEpochMilli() - System.currentTimeMillis()) / 1000.0).roundToLong()

        // One remaining retry uses dedicated last-retry strings that omit the count; any other
        // count is passed into the string.
        return when (errorData.remainingRetries) {
            1 ->
                if (waitForSeconds > 0)
                    if (firstUserVerify) resources.getString(
                        R.string.password_protection_status_description_previous_error_last_retry_with_cooldown_android,
                        waitForSeconds
                    )
                    else {
                        resources.getString(
                            R.string.password_protection_status_description_last_retry_with_cooldown_android,
                            waitForSeconds
                        )
                    }
                else if (firstUserVerify) {
                    resources.getString(R.string.password_protection_status_description_previous_error_last_retry_without_cooldown)
                } else {
                    resources.getString(R.string.password_protection_status_description_last_retry_without_cooldown)
                }
            else -> when {
                // Example: 3 retries and 12 seconds left, not first verify, formats
                // retries_with_cooldown with 3 and 12.
                waitForSeconds > 0 ->
                    if (firstUserVerify) {
                        resources.getString(
                            R.string.password_protection_status_description_previous_error_retries_with_cooldown_android,
                            errorData.remainingRetries, waitForSeconds
                        )
                    } else {
                        resources.getString(
                            R.string.password_protection_status_description_retries_with_cooldown_android,
                            errorData.remainingRetries, waitForSeconds
                        )
                    }
                else ->
                    if (firstUserVerify) {
                        resources.getString(
                            R.string.password_protection_status_description_previous_error_retries_without_cooldown_android,
                            errorData.remainingRetries
                        )
                    } else {
                        resources.getString(
                            R.string.password_protection_status_description_retries_without_cooldown_android,
                            errorData.remainingRetries
                        )
                    }
            }
        }
    }
}
