/*
 * Runs an in-band FIDO UAF authentication for an activity and reports the outcome as a one-shot
 * result. If exactly one account is stored it is used directly; otherwise an account selection
 * screen is opened, and its answer comes back through the fragment result listener. The shared
 * user interaction delegate answers authenticator selection and every user verification prompt,
 * and it also holds the UI helper, nav controller, fragment manager and lifecycle owner that the
 * activity installs through the setters. The delegate's operationInProgress flag is set to
 * AUTHENTICATION at the start and returned to NONE on success, on error and on a cancelled
 * selection. After an error, lockouts are logged and an invalidated authenticator is deleted
 * locally on the IO dispatcher.
 */
package com.draleto.accessapp.prod.ui.authentication

import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import ch.nevis.mobile.sdk.api.authorization.SessionProvider
import ch.nevis.mobile.sdk.api.operation.FidoErrorCode
import ch.nevis.mobile.sdk.api.operation.OperationError
import ch.nevis.mobile.sdk.api.operation.Operations
import ch.nevis.mobile.sdk.api.util.Optional
import com.draleto.accessapp.prod.R
import com.draleto.accessapp.prod.dependencyinjection.qualifiers.IoDispatcher
import com.draleto.accessapp.prod.fidosdk.AppUserInteractionDelegate
import com.draleto.accessapp.prod.fidosdk.FidoUafOperation
import com.draleto.accessapp.prod.fidosdk.factories.MobileAuthenticationClientFactory
import com.draleto.accessapp.prod.network.CustomUserAgentHeaderProvider
import com.draleto.accessapp.prod.network.HttpHeaderUtils
import com.draleto.accessapp.prod.network.addRequestHeadersIfNeeded
import com.draleto.accessapp.prod.services.account.Account
import com.draleto.accessapp.prod.services.account.AccountStore
import com.draleto.accessapp.prod.ui.authentication.AccountSelectionFragment.AccountSelectionResult.CancelledAccountSelectionResult
import com.draleto.accessapp.prod.ui.authentication.AccountSelectionFragment.AccountSelectionResult.SuccessfulAccountSelectionResult
import com.draleto.accessapp.prod.ui.fragments.fido.operationresult.FidoOperationResult
import com.draleto.accessapp.prod.util.AppCenterEvent
import com.draleto.accessapp.prod.util.BiometricUtils
import com.draleto.accessapp.prod.util.Ln
import com.draleto.accessapp.prod.util.LocalCleanUpUtils
import com.draleto.accessapp.prod.util.ResourcesForFailure
import com.draleto.accessapp.prod.util.SingleLiveEvent
import com.draleto.accessapp.prod.util.UiHelper
import com.draleto.accessapp.prod.util.isAuthenticatorInvalidated
import com.draleto.accessapp.prod.util.isPasswordLockout
import com.draleto.accessapp.prod.util.isPinLockout
import com.draleto.accessapp.prod.util.isUserCanceled
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Acts as a ViewModel, a lifecycle observer (resume and pause attach and detach result listening)
 * and the listener for account selection fragment results; all collaborators are injected.
 */
class InBandAuthenticationActivityViewModel @Inject constructor(
    private val mobileAuthenticationClientFactory: MobileAuthenticationClientFactory,
    private val accountStore: AccountStore,
    internal val userInteractionDelegate: AppUserInteractionDelegate,
    private val localCleanUpUtils: LocalCleanUpUtils,
    private val biometricUtils: BiometricUtils,
    private val httpHeaderUtils: HttpHeaderUtils,
    private val customUserAgentHeaderProvider: CustomUserAgentHeaderProvider,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : ViewModel(), DefaultLifecycleObserver, FragmentResultListener {

    /**
     * Carries the final Success or Failure of each attempt to the observing screen; values are
     * published with postValue from the operation callbacks.
     */
    val authenticationLiveData = SingleLiveEvent<FidoOperationResult>()

    /**
     * True whenever the shared delegate reports any operation other than NONE, so an operation
     * started elsewhere through the same delegate also counts.
     */
    val isOperationInProgress: Boolean
        get() = userInteractionDelegate.operationInProgress != AppUserInteractionDelegate.OperationInProgress.NONE

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The nav controller must be installed before resume, or checkNotNull throws
        // IllegalStateException; its context must be a FragmentActivity, or the cast fails.
        val activity = checkNotNull(userInteractionDelegate.navController).context as FragmentActivity
        // Registered against the activity as lifecycle owner; if no fragment manager is installed
        // the safe call skips registration and no selection result is received.
        userInteractionDelegate.fragmentManager?.setFragmentResultListener(
            "AccountSelectionFragment.requestKey",
            activity,
            this
        )
        userInteractionDelegate.startListeningToResults()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // While no listener is registered, the Fragment Result API keeps a result set under this
        // key and delivers it once the listener is registered again on resume.
        userInteractionDelegate.fragmentManager?.clearFragmentResultListener("AccountSelectionFragment.requestKey")
        userInteractionDelegate.stopListeningToResults()
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // Only this key is registered, but the check keeps other keys from being decoded as a
        // selection result.
        if (requestKey == "AccountSelectionFragment.requestKey") {
            onAccountSelectionResult(result)
        }
    }

    /**
     * The flag is set before branching so it already reads AUTHENTICATION while the selection
     * screen is shown.
     */
    fun startAuthentication() {
        userInteractionDelegate.operationInProgress = AppUserInteractionDelegate.OperationInProgress.AUTHENTICATION

        val accounts = accountStore.accounts
        // Exactly one account goes straight to authentication; zero or two or more accounts open
        // the selection screen.
        if (accounts.size == 1) {
            startAuthentication(accounts.first())
        } else {
            displayAccountSelection()
        }
    }

    /**
     * Starts a FIDO authentication.
     */
    private fun startAuthentication(account: Account) {
        // Host and correlation id are computed once and reused in the started, succeeded, failed
        // and lockout events, so all events of one attempt share them.
        val host = account.serverBaseUrl.host
        val correlationId = AppCenterEvent.createCorrelationId()
        Ln.appCenterEvent(
            AppCenterEvent.InBandAuthenticationStarted(
                correlationId = correlationId,
                serverHost = host,
                customUserAgent = customUserAgentHeaderProvider.userAgent()
            )
        )
        // The context is reset with this attempt's correlation id before the operation and
        // username are written into it.
        userInteractionDelegate.userInteractionContext.reset(correlationId = correlationId)
        userInteractionDelegate.userInteractionContext.operation = FidoUafOperation.AUTHENTICATION
        // The error path reads lastUsername back from the context when deleting an invalidated
        // authenticator.
        userInteractionDelegate.userInteractionContext.lastUsername = account.username

        userInteractionDelegate.uiHelper.showLoadingScreen()

        // The correlation id is passed to addRequestHeadersIfNeeded along with the builder; the
        // delegate is then set as selector and as the verifier for each kind (biometric,
        // fingerprint, PIN, password, device passcode), so any kind the chosen authenticator needs
        // is answered.
        addRequestHeadersIfNeeded(
            operations().authentication().username(account.username),
            httpHeaderUtils,
            correlationId = correlationId
        )
            .authenticatorSelector(userInteractionDelegate)
            .biometricUserVerifier(userInteractionDelegate)
            .fingerprintUserVerifier(userInteractionDelegate)
            .pinUserVerifier(userInteractionDelegate)
            .passwordUserVerifier(userInteractionDelegate)
            .devicePasscodeUserVerifier(userInteractionDelegate)
            .onSuccess { _ ->
                Ln.appCenterEvent(
                    AppCenterEvent.InBandAuthenticationSucceeded(
                        correlationId = correlationId,
                        serverHost = host,
                        customUserAgent = customUserAgentHeaderProvider.userAgent()
                    )
                )
                // The flag is cleared before posting, so an observer reacting to the result
                // already sees isOperationInProgress as false.
                userInteractionDelegate.operationInProgress = AppUserInteractionDelegate.OperationInProgress.NONE
                authenticationLiveData.postValue(
                    FidoOperationResult.Success(
                        R.string.success_screen_authentication_title
                    )
                )
            }
            .onError { operationError ->
                Ln.appCenterEvent(
                    AppCenterEvent.InBandAuthenticationFailed(
                        correlationId = correlationId,
                        serverHost = host,
                        customUserAgent = customUserAgentHeaderProvider.userAgent(),
                        operationError = operationError
                    )
                )
                userInteractionDelegate.operationInProgress = AppUserInteractionDelegate.OperationInProgress.NONE
                // Null when no authenticator was selected before the error; the lockout and
                // invalidation checks then receive null.
                val selectedAuthenticatorId = userInteractionDelegate.userInteractionContext.lastSelectedAuthenticator?.aaid
                // Cancellation is checked first, so a cancel error always gets the cancelled
                // title; other errors get the lockout title only when the selected authenticator
                // is reported invalidated.
                val errorTitle: Int = when {
                    operationError.isUserCanceled() -> R.string.error_screen_authentication_cancelled_title
                    operationError.isAuthenticatorInvalidated(selectedAuthenticatorId) -> R.string.error_screen_user_lockout_title
                    else -> R.string.error_screen_authentication_title
                }
                // Cleanup runs in a new scope on the IO dispatcher that is not awaited, so the
                // failure result below is posted without waiting for any deletion.
                CoroutineScope(ioDispatcher).launch {
                    cleanUpAfterAuthenticationError(
                        operationError = operationError,
                        username = userInteractionDelegate.userInteractionContext.lastUsername,
                        authenticatorAaid = selectedAuthenticatorId,
                        correlationId = correlationId,
                        host = host
                    )
                }

                // The failure carries the title chosen above, resources built from the error and
                // the selected AAID, and the SDK's technical description.
                authenticationLiveData.postValue(
                    FidoOperationResult.Failure(
                        title = errorTitle,
                        resourcesForFailure = ResourcesForFailure.Authentication(
                            operationError,
                            biometricUtils,
                            selectedAuthenticatorId
                        ),
                        errorTechnicalDescription = operationError.description(),
                        isUserCanceled = operationError.isUserCanceled()
                    )
                )
            }
            .sessionProvider(SessionProvider.EmptySessionProvider.instance())
            .execute()
    }

    private fun displayAccountSelection() {
        // The loading screen is hidden because the selection screen is shown instead; if no nav
        // controller is installed, navigation is skipped.
        userInteractionDelegate.navController?.navigate(R.id.accountSelectionFragment)
        userInteractionDelegate.uiHelper.hideLoadingScreen()
    }

    private fun onAccountSelectionResult(resultBundle: Bundle) {
        when (val result = AccountSelectionFragment.toResult(resultBundle)) {
            is SuccessfulAccountSelectionResult -> {
                // The selected username must match a stored account; otherwise first throws
                // NoSuchElementException.
                val account = accountStore.accounts.first {
                    it.username == result.username
                }
                startAuthentication(account)
            }
            is CancelledAccountSelectionResult -> {
                userInteractionDelegate.operationInProgress = AppUserInteractionDelegate.OperationInProgress.NONE
                // A USER_CANCELED error is built locally with no cause, so a cancelled selection
                // can build its failure resources the same way a cancel reported by the SDK does.
                val fakeUserCanceledError = object : OperationError {
                    override fun cause(): Optional<Exception> = Optional.empty()
                    override fun errorCode(): FidoErrorCode = FidoErrorCode.USER_CANCELED
                    override fun description(): String = ""
                }
                // No authenticator was chosen, so null is passed as the AAID, and the description
                // comes from the error code.
                authenticationLiveData.postValue(
                    FidoOperationResult.Failure(
                        title = R.string.error_screen_authentication_cancelled_title,
                        resourcesForFailure = ResourcesForFailure.Authentication(
                            fakeUserCanceledError,
                            biometricUtils,
                            null
                        ),
                        errorTechnicalDescription = FidoErrorCode.USER_CANCELED.description(),
                        isUserCanceled = true
                    )
                )
            }
        }
    }

    fun setUiHelper(uiHelper: UiHelper) {
        userInteractionDelegate.uiHelper = uiHelper
    }

    fun setNavigationForUserInteractionDelegate(navController: NavController) {
        userInteractionDelegate.navController = navController
    }

    /**
     * Clears the controller only if this same instance is still installed, so teardown of an older
     * screen cannot remove one that a newer screen has already set; the fragment manager and
     * lifecycle owner removers below follow the same rule.
     */
    fun removeNavigationForUserInteractionDelegate(navController: NavController) {
        if (userInteractionDelegate.navController == navController) {
            userInteractionDelegate.navController = null
        }
    }

    fun setFragmentManagerForUserInteractionDelegate(fragmentManager: FragmentManager) {
        userInteractionDelegate.fragmentManager = fragmentManager
    }

    fun removeFragmentManagerForUserInteractionDelegate(fragmentManager: FragmentManager) {
        if (userInteractionDelegate.fragmentManager == fragmentManager) {
            userInteractionDelegate.fragmentManager = null
        }
    }

    fun setLifecycleOwnerForUserInteractionDelegate(lifecycleOwner: LifecycleOwner) {
        userInteractionDelegate.lifecycleOwner = lifecycleOwner
    }

    fun removeLifecycleOwnerForUserInteractionDelegate(lifecycleOwner: LifecycleOwner) {
        if (userInteractionDelegate.lifecycleOwner == lifecycleOwner) {
            userInteractionDelegate.lifecycleOwner = null
        }
    }

    /**
     * Asks the factory for the mobile authentication client on each call and returns its
     * operations entry point.
     */
    private fun operations(): Operations = mobileAuthenticationClientFactory.mobileAuthenticationClient().operations()

    /**
     * Called from the error callback on the IO dispatcher; internal and marked for testing so it
     * can be invoked directly.
     */
    @VisibleForTesting
    internal fun cleanUpAfterAuthenticationError(
        operationError: OperationError,
        username: String?,
        authenticatorAaid: String?,
        correlationId: String,
        host: String
    ) {

        // The PIN and password checks are independent, so one error can log both events; each
        // takes the AAID, which may be null.
        if (operationError.isPinLockout(authenticatorAaid)) {
            Ln.appCenterEvent(
                AppCenterEvent.PinLockout(
                    correlationId = correlationId,
                    serverHost = host,
                    customUserAgent = customUserAgentHeaderProvider.userAgent()
                )
            )
        }
        if (operationError.isPasswordLockout(authenticatorAaid)) {
            Ln.appCenterEvent(
                AppCenterEvent.PasswordLockout(
                    correlationId = correlationId,
                    serverHost = host,
                    customUserAgent = customUserAgentHeaderProvider.userAgent()
                )
            )
        }

        // An invalidated authenticator is also removed locally.
        if (operationError.isAuthenticatorInvalidated(
                selectedAuthenticatorId = authenticatorAaid
            ) &&
            username != null &&
            authenticatorAaid != null
        ) {
            // Deletion happens only when the error reports the selected authenticator as
            // invalidated and both username and AAID are known; if either is null, nothing is
            // deleted.
            localCleanUpUtils.deleteAuthenticator(
                username = username,
                authenticatorAaid = authenticatorAaid
            )
        }
    }
}
