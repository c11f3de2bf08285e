/*
 * Runs the PIN entry screen for two flows: verifying the user during authentication, and
 * confirming the old PIN before a PIN change. One of the two ask methods must be called first.
 * Both set the banner and description, then share initCommonParameters, which fills the lateinit
 * fields that onPinEntered and the account getter read later. The SDK protection status becomes an
 * AuthenticatorStatus, and handleAuthenticatorStatus turns it into the verification state and
 * error text flows that the screen observes. The cool-down countdown is handed to
 * CountDownTimerLogic, which receives handleAuthenticatorStatus as its callback and the fragment
 * lifecycle through onFragmentCreation.
 */
package com.draleto.accessapp.prod.ui.base

import android.content.res.Resources

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel

import ch.nevis.mobile.sdk.api.operation.RecoverableError
import ch.nevis.mobile.sdk.api.operation.pin.PinAuthenticatorProtectionStatus

import com.draleto.accessapp.prod.R
import com.draleto.accessapp.prod.base.AccountBannerModel
import com.draleto.accessapp.prod.dependencyinjection.factories.AccountBannerModelFactory
import com.draleto.accessapp.prod.fidosdk.FidoUafOperation
import com.draleto.accessapp.prod.network.CustomUserAgentHeaderProvider
import com.draleto.accessapp.prod.services.account.Account
import com.draleto.accessapp.prod.services.account.AccountStore
import com.draleto.accessapp.prod.util.AppCenterEvent
import com.draleto.accessapp.prod.util.Ln

import javax.inject.Inject

import kotlin.math.roundToLong
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class PinVerificationViewModel @Inject constructor(
    private val accountStore: AccountStore,
    private val resources: Resources,
    private val accountBannerModelFactory: AccountBannerModelFactory,
    private val customUserAgentHeaderProvider: CustomUserAgentHeaderProvider,
) : ViewModel() {

    /**
     * Resolved again on every read. first throws NoSuchElementException when no stored account has
     * this username, and reading it before an ask method has set username fails as an
     * uninitialized lateinit.
     */
    private val account: Account
        get() = accountStore.accounts.first { it.username == username }

    /**
     * Goes through the account getter, so it fails in the same cases and reflects the stored
     * account at the moment it is read.
     */
    val currentPinLength: Int
        get() = account.pinLength

    var accountBannerModel: AccountBannerModel? = null
        private set

    /**
     * These four are assigned only in initCommonParameters, so onPinEntered called before either
     * ask method throws.
     */
    private lateinit var username: String
    private lateinit var correlationId: String
    private lateinit var host: String
    private lateinit var onPinProvided: (CharArray) -> Unit

    /**
     * Each ask method overwrites this, so the initial value only matters before the first ask
     * call.
     */
    var screenDescriptionRes: Int = R.string.pin_verification_screen_info

    private val _verificationState = MutableStateFlow(VerificationState.WAITING_FOR_INPUT)
    val verificationState = _verificationState.asStateFlow()

    /**
     * Holds a wrapper built in initCommonParameters; askOldPinForPinChange passes no cancel
     * callback, so it stays null in that flow.
     */
    var onCancel: (() -> Unit)? = null

    private val _pinError = MutableStateFlow<String?>(null)
    val pinError = _pinError.asStateFlow()

    /**
     * True when no recoverable error preceded this prompt; getErrorMessage uses it to choose the
     * previous_error string variants.
     */
    private var firstUserVerify = true

    /**
     * Kept so that a later CoolDownFinished can rebuild the message from the last
     * InvalidCredentials.
     */
    private var lastAuthenticatorStatus: AuthenticatorStatus? = null

    private val countDownTimerLogic = CountDownTimerLogic(::handleAuthenticatorStatus)

    fun askPinForUserVerification(
        username: String,
        pinProtectionStatus: PinAuthenticatorProtectionStatus,
        lastRecoverableError: RecoverableError?,
        correlationId: String,
        host: String,
        onPinProvided: (CharArray) -> Unit,
        onCancel: () -> Unit,
    ) {
        // The banner operation comes from FidoUafOperation.AUTHENTICATION, while the PIN change
        // flow passes CREDENTIALS_CHANGE directly.
        accountBannerModel = accountBannerModelFactory.create(AccountBannerModel.Operation.fromFidoUafOperation(FidoUafOperation.AUTHENTICATION), username)
        screenDescriptionRes = R.string.pin_verification_screen_info
        initCommonParameters(
            lastRecoverableError = lastRecoverableError,
            pinProtectionStatus = pinProtectionStatus,
            username = username,
            correlationId = correlationId,
            host = host,
            onPinProvided = onPinProvided,
            onCancel = onCancel,
        )
    }

    fun askOldPinForPinChange(
        username: String,
        pinProtectionStatus: PinAuthenticatorProtectionStatus,
        lastRecoverableError: RecoverableError?,
        correlationId: String,
        host: String,
        onPinProvided: (CharArray) -> Unit,
    ) {
        accountBannerModel = accountBannerModelFactory.create(AccountBannerModel.Operation.CREDENTIALS_CHANGE, username)
        screenDescriptionRes = R.string.pin_verification_screen_pin_change_info
        initCommonParameters(
            lastRecoverableError = lastRecoverableError,
            pinProtectionStatus = pinProtectionStatus,
            username = username,
            correlationId = correlationId,
            host = host,
            onPinProvided = onPinProvided,
        )
    }

    /**
     * Logs the event, then switches to PROCESSING before handing the PIN over, so the screen
     * leaves input mode even if the callback answers synchronously.
     */
    fun onPinEntered(pin: CharSequence) {
        Ln.appCenterEvent(
            AppCenterEvent.PinProvided(
                correlationId = correlationId,
                host = host,
                userAgent = customUserAgentHeaderProvider.userAgent(),
            )
        )
        _verificationState.value = VerificationState.PROCESSING
        // The PIN is converted to a String and then to a new CharArray, which is what the callback
        // receives.
        onPinProvided(pin.toString().toCharArray())
    }

    /**
     * Registers the timer logic as an observer of the fragment lifecycle.
     */
    fun onFragmentCreation(fragmentLifecycle: Lifecycle) {
        fragmentLifecycle.addObserver(countDownTimerLogic)
    }

    private fun initCommonParameters(
        lastRecoverableError: RecoverableError?,
        pinProtectionStatus: PinAuthenticatorProtectionStatus,
        username: String,
        correlationId: String,
        host: String,
        onPinProvided: (CharArray) -> Unit,
        onCancel: (() -> Unit)? = null,
    ) {
        this.username = username
        this.correlationId = correlationId
        this.host = host
        this.onPinProvided = onPinProvided
        // The wrapper sets PROCESSING before calling the caller's cancel; a null callback stays
        // null.
        this.onCancel = onCancel?.let {
            {
                _verificationState.value = VerificationState.PROCESSING
                it()
            }
        }

        firstUserVerify = lastRecoverableError == null

        // Unlocked with no prior error clears the error and waits for input. Otherwise only
        // LastAttemptFailed updates the flows; any other combination leaves them as they were.
        if (lastRecoverableError != null || pinProtectionStatus !is PinAuthenticatorProtectionStatus.Unlocked) {
            if (pinProtectionStatus is PinAuthenticatorProtectionStatus.LastAttemptFailed) {
                // Example: coolDownTimeInSeconds 30 with 2 remaining retries becomes
                // InvalidCredentials(30s, 2), which leads to COOL_DOWN and a running timer.
                handleAuthenticatorStatus(
                    AuthenticatorStatus.InvalidCredentials(
                        coolDownTime = pinProtectionStatus.coolDownTimeInSeconds().toDuration(DurationUnit.SECONDS),
                        remainingRetries = pinProtectionStatus.remainingRetries(),
                    )
                )
            }
        } else {
            handleAuthenticatorStatus(AuthenticatorStatus.NoError)
        }
    }

    /**
     * Statuses that are neither InvalidCredentials, CoolDownFinished nor NoError change no flow,
     * but they are still stored as lastAuthenticatorStatus.
     */
    private fun handleAuthenticatorStatus(authenticatorStatus: AuthenticatorStatus) {
        if (authenticatorStatus is AuthenticatorStatus.InvalidCredentials) {
            // If cool down time is exists, display cool down time instead of enabling PIN keyboard.
            if (authenticatorStatus.coolDownTime.isPositive()) {
                _verificationState.value = VerificationState.COOL_DOWN
                countDownTimerLogic.startCountDownTimerIfNeeded(
                    time = authenticatorStatus.coolDownTime,
                    retries = authenticatorStatus.remainingRetries,
                )
            } else {
                _verificationState.value = VerificationState.WAITING_FOR_INPUT
            }
            // Set on both paths, so a zero cool-down still shows the remaining retries.
            _pinError.value = getErrorMessage(authenticatorStatus, firstUserVerify)
        } else if (authenticatorStatus is AuthenticatorStatus.CoolDownFinished ||
            authenticatorStatus ==
            AuthenticatorStatus.NoError
        ) {
            // If cool down has finished, display description instead of finished cool down with error message
            _pinError.value = if (authenticatorStatus is AuthenticatorStatus.CoolDownFinished) {
                val error = lastAuthenticatorStatus
                if (error is AuthenticatorStatus.InvalidCredentials) {
                    // Rebuilds the message from the stored InvalidCredentials with its
                    // coolDownTime set to zero. A second CoolDownFinished finds CoolDownFinished
                    // stored and yields null.
                    getErrorMessage(error.copy(coolDownTime = Duration.ZERO), firstUserVerify)
                } else {
                    null
                }
            } else {
                null
            }
            _verificationState.value = VerificationState.WAITING_FOR_INPUT
        }
        // Updated after every call, including the CoolDownFinished case, which overwrites the
        // remembered InvalidCredentials.
        lastAuthenticatorStatus = authenticatorStatus
    }

    /**
     * Seconds until the cool-down ends are taken from coolDownFinishInstant against the wall
     * clock, then rounded. For example, 12,400 ms left gives 12 and 12,600 ms gives 13. Under 500
     * ms left, or an instant already past, gives 0 or less and selects the without-cooldown
     * strings.
     */
    internal fun getErrorMessage(error: AuthenticatorStatus.InvalidCredentials, firstUserVerify: Boolean): String {
        val timeInSecondsBeforeLock = ((error.coolDownFinishInstant.toEpochMilli() - System.currentTimeMillis()) / 1000.0).roundToLong()
        val retries = error.remainingRetries

        // Exactly one retry selects the last-retry strings, which take no retry count; any other
        // value, including 0, is passed into the format as the count.
        return if (retries == 1) {
            if (timeInSecondsBeforeLock > 0) {
                // When firstUserVerify is true, the previous_error variant is shown, because no
                // earlier recoverable error was reported in this prompt.
                if (firstUserVerify) {
                    resources.getString(
                        R.string.pin_protection_status_description_previous_error_last_retry_with_cooldown_android,
                        timeInSecondsBeforeLock,
                    )
                } else {
                    resources.getString(
                        R.string.pin_protection_status_description_last_retry_with_cooldown_android,
                        timeInSecondsBeforeLock,
                    )
                }
            } else {
                if (firstUserVerify) {
                    resources.getString(R.string.pin_protection_status_description_previous_error_last_retry_without_cooldown)
                } else {
                    resources.getString(R.string.pin_protection_status_description_last_retry_without_cooldown)
                }
            }
        } else {
            // This branch mirrors the single-retry one but also formats the retry count ahead of
            // the seconds.
            if (timeInSecondsBeforeLock > 0) {
                if (firstUserVerify) {
                    resources.getString(
                        R.string.pin_protection_status_description_previous_error_retries_with_cooldown_android,
                        retries,
                        timeInSecondsBeforeLock,
                    )
                } else {
                    resources.getString(
                        R.string.pin_protection_status_description_retries_with_cooldown_android,
                        retries,
                        timeInSecondsBeforeLock,
                    )
                }
            } else {
                if (firstUserVerify) {
                    resources.getString(
                        R.string.pin_protection_status_description_previous_error_retries_without_cooldown_android,
                        retries,
                    )
                } else {
                    resources.getString(
                        R.string.pin_protection_status_description_retries_without_cooldown_android,
                        retries,
                    )
                }
            }
        }
    }
}
