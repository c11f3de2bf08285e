/*
 * Drives the settings screen's two SDK flows and reports each outcome through a LiveData. The
 * first flow handles push payloads: it decodes the payload, checks the redeem URL host against the
 * allowed list, runs the out-of-band operation and then the authentication. The second flow
 * removes an account or one authenticator: a plain POST decides whether an in-band authentication
 * must run first, then the SDK deregisters, with a retry using an empty authorization provider and
 * an optional local deletion the user confirms. Both flows share the user interaction delegate's
 * operationInProgress flag and userInteractionContext, so the activity must hand its UiHelper,
 * NavController, FragmentManager and LifecycleOwner to the delegate before any flow starts. Work
 * runs in fresh coroutine scopes on ioDispatcher, and post-processing runs on Dispatchers.Main.
 */
package com.draleto.accessapp.prod.ui.settings

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController

import ch.nevis.mobile.sdk.api.Configuration
import ch.nevis.mobile.sdk.api.authorization.AuthorizationProvider
import ch.nevis.mobile.sdk.api.authorization.AuthorizationProvider.EmptyAuthorizationProvider
import ch.nevis.mobile.sdk.api.authorization.AuthorizationProvider.JwsAuthorizationProvider
import ch.nevis.mobile.sdk.api.localdata.DeviceInformation
import ch.nevis.mobile.sdk.api.localdata.LocalData
import ch.nevis.mobile.sdk.api.operation.FidoErrorCode
import ch.nevis.mobile.sdk.api.operation.OperationError
import ch.nevis.mobile.sdk.api.operation.Operations
import ch.nevis.mobile.sdk.api.operation.outofband.ContentType
import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandAuthentication
import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandOperationError
import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandPayload

import com.draleto.accessapp.prod.FirebaseTokenManager
import com.draleto.accessapp.prod.PushNotificationManager
import com.draleto.accessapp.prod.R
import com.draleto.accessapp.prod.base.Settings
import com.draleto.accessapp.prod.dependencyinjection.qualifiers.IoDispatcher
import com.draleto.accessapp.prod.fidosdk.AppUserInteractionDelegate
import com.draleto.accessapp.prod.fidosdk.AppUserInteractionDelegate.OperationInProgress
import com.draleto.accessapp.prod.fidosdk.FidoUafOperation
import com.draleto.accessapp.prod.fidosdk.factories.MobileAuthenticationClientFactory
import com.draleto.accessapp.prod.network.AppNetworkManager
import com.draleto.accessapp.prod.network.CustomUserAgentHeaderProvider
import com.draleto.accessapp.prod.network.HttpHeaderUtils
import com.draleto.accessapp.prod.network.addRequestHeadersIfNeeded
import com.draleto.accessapp.prod.services.account.Account
import com.draleto.accessapp.prod.services.account.AccountStore
import com.draleto.accessapp.prod.ui.fragments.fido.operationresult.FidoOperationData
import com.draleto.accessapp.prod.ui.fragments.fido.operationresult.FidoOperationResult
import com.draleto.accessapp.prod.util.AppCenterEvent
import com.draleto.accessapp.prod.util.AppCenterEvent.DeregistrationFailed
import com.draleto.accessapp.prod.util.AppCenterEvent.DeregistrationFailedAuthenticatorsLocallyDeleted
import com.draleto.accessapp.prod.util.AppCenterEvent.DeregistrationStarted
import com.draleto.accessapp.prod.util.AppCenterEvent.DeregistrationSucceeded
import com.draleto.accessapp.prod.util.AppCenterEvent.OutOfBandAuthenticationFailed
import com.draleto.accessapp.prod.util.AppCenterEvent.OutOfBandAuthenticationStarted
import com.draleto.accessapp.prod.util.AppCenterEvent.OutOfBandAuthenticationSucceeded
import com.draleto.accessapp.prod.util.AppCenterEvent.OutOfBandCorrelationIdReceived
import com.draleto.accessapp.prod.util.AppCenterEvent.OutOfBandOperationFailed
import com.draleto.accessapp.prod.util.AppCenterEvent.OutOfBandOperationStarted
import com.draleto.accessapp.prod.util.AppCenterEvent.OutOfBandPayloadDecodeFailed
import com.draleto.accessapp.prod.util.AppCenterEvent.OutOfBandPayloadDecodeStarted
import com.draleto.accessapp.prod.util.AppCenterEvent.OutOfBandPayloadDecodeStarted.OutOfBandChannel
import com.draleto.accessapp.prod.util.AppCenterEvent.OutOfBandPayloadDecodeSucceeded
import com.draleto.accessapp.prod.util.BiometricUtils
import com.draleto.accessapp.prod.util.ConfigUrlService
import com.draleto.accessapp.prod.util.isUserCanceled
import com.draleto.accessapp.prod.util.GooglePlayServicesAvailabilityHelper
import com.draleto.accessapp.prod.util.Ln
import com.draleto.accessapp.prod.util.LocalCleanUpUtils
import com.draleto.accessapp.prod.util.LocalizableResource
import com.draleto.accessapp.prod.util.extractOutOfBandPayloadData
import com.draleto.accessapp.prod.util.ResourcesForFailure
import com.draleto.accessapp.prod.util.SingleLiveEvent
import com.draleto.accessapp.prod.util.UiHelper
import com.draleto.accessapp.prod.util.UriBuilder
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson

import java.net.URI

import javax.inject.Inject

import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Handles interactions between the [SettingsActivity] and the [AppUserInteractionDelegate].
 */
class SettingsActivityViewModel @Inject constructor(
        private val appNetworkManager: AppNetworkManager,
        private val mobileAuthenticationClientFactory: MobileAuthenticationClientFactory,
        internal val settings: Settings,
        internal val accountStore: AccountStore,
        private val firebaseTokenManager: FirebaseTokenManager,
        internal val userInteractionDelegate: AppUserInteractionDelegate,
        internal val localCleanUpUtils: LocalCleanUpUtils,
        internal val biometricUtils: BiometricUtils,
        private val configUrlService: ConfigUrlService,
        private val gson: Gson,
        private val pushNotificationManager: PushNotificationManager,
        internal val httpHeaderUtils: HttpHeaderUtils,
        private val sdkConfiguration: Configuration,
        internal val customUserAgentHeaderProvider: CustomUserAgentHeaderProvider,
        private val googlePlayServicesAvailabilityHelper: GooglePlayServicesAvailabilityHelper,
        @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Receives every end state of the out-of-band flow: a Failure when decoding fails, when an
     * encrypted payload arrives with no account, when the host is rejected or when the operation
     * errors, and a Success after authentication. Values are posted with postValue, so background
     * callbacks can write to it directly.
     */
    val authenticationLiveData = SingleLiveEvent<FidoOperationResult>()

    /**
     * Receives deregistration outcomes, and only displayDialogOrNavigateAfterDeregistration writes
     * to it. Success and Failure both carry DeregistrationResult(username), so the observer knows
     * which account the result belongs to.
     */
    val deregistrationLiveData = SingleLiveEvent<FidoOperationResult>()

    /**
     * Only the NONE value counts as idle. The flows here set AUTHENTICATION when they start and
     * put NONE back on the end paths shown below.
     */
    fun isOperationInProgress(): Boolean =
            userInteractionDelegate.operationInProgress != AppUserInteractionDelegate.OperationInProgress.NONE

    /**
     * Start listening to the results of the user interaction delegate while resumed.
     */
    override fun onResume(owner: LifecycleOwner) {
        // These callbacks fire only once the view model is registered as an observer on a
        // lifecycle, because it is a DefaultLifecycleObserver and not an activity.
        super.onResume(owner)
        userInteractionDelegate.startListeningToResults()
    }

    override fun onPause(owner: LifecycleOwner) {
        // Mirrors onResume, so results are listened to only between resume and pause. Dropping
        // this call would leave the delegate listening while the screen is in the background.
        super.onPause(owner)
        userInteractionDelegate.stopListeningToResults()
    }

    /**
     * Entry point for out of band operations. The provided Map is converted to a JSON string and decoded by the SDK.
     * A correlation ID is generated by the app and replaced by the one found in the payload data, if any.
     */
    fun doOutOfBandOperation(data: Map<String, String>) {
        // Reads the delegate's uiHelper straight away, so setUiHelper must already have been
        // called when a push payload arrives.
        userInteractionDelegate.uiHelper.showLoadingScreen()

        // Declared var because the success callback may swap it. For example, the app creates X
        // and the payload carries Y: the decode-started and decode-succeeded events log X, the
        // received event logs both, and every later event and request header uses Y.
        var correlationId = AppCenterEvent.createCorrelationId()

        Ln.appCenterEvent(
                OutOfBandPayloadDecodeStarted(
                        correlationId = correlationId,
                        operationHost = sdkConfiguration.baseUrl().host,
                        userAgent = customUserAgentHeaderProvider.userAgent(),
                        outOfBandChannel = OutOfBandChannel.PUSH
                )
        )

        // The String map is turned into a JSON object with Gson, one property per entry, and the
        // SDK decodes that text. Nothing below execute waits for the result; the callbacks carry
        // the flow on.
        operations()
                .outOfBandPayloadDecode()
                .json(gson.toJson(data))
                .onSuccess { outOfBandPayload ->
                    Ln.appCenterEvent(
                            OutOfBandPayloadDecodeSucceeded(
                                    correlationId = correlationId,
                                    operationHost = extractRedeemUrlHost(outOfBandPayload),
                                    userAgent = customUserAgentHeaderProvider.userAgent()
                            )
                    )

                    // When the payload data can't be extracted, or it has no correlationId, the
                    // chain yields null and the app-generated ID stays in use.
                    extractOutOfBandPayloadData(outOfBandPayload, gson)?.correlationId?.let { receivedCorrelationId ->
                        Ln.appCenterEvent(
                                OutOfBandCorrelationIdReceived(
                                        correlationId = correlationId,
                                        operationHost = extractRedeemUrlHost(outOfBandPayload),
                                        userAgent = customUserAgentHeaderProvider.userAgent(),
                                        receivedCorrelationId = receivedCorrelationId
                                )
                        )

                        // The swap must happen before the next call, so the operation,
                        // authentication and headers all share the server's ID.
                        correlationId = receivedCorrelationId

                    }

                    // Continues in the private overload, which applies the JOSE/no-account rule
                    // and resolves the push target.
                    doOutOfBandOperation(outOfBandPayload, correlationId)
                }
                .onError {
                    Ln.appCenterEvent(
                            OutOfBandPayloadDecodeFailed(
                                    correlationId = correlationId,
                                    operationHost = sdkConfiguration.baseUrl().host,
                                    userAgent = customUserAgentHeaderProvider.userAgent(),
                                    outOfBandPayloadError = it
                            )
                    )

                    Ln.e(TAG, it.cause().orElse(null), "Unexpected payload provided. payload: ", it, data)
                    // Passed into the failure resources so the error screen can tell apart a
                    // device with accounts from one without any.
                    val existsAnyAccount = accountStore.accounts.isNotEmpty()
                    // Reset before posting, so an observer that calls isOperationInProgress on the
                    // failure already sees false.
                    userInteractionDelegate.operationInProgress = OperationInProgress.NONE
                    authenticationLiveData.postValue(
                            FidoOperationResult.Failure(
                                    R.string.error_screen_title,
                                    ResourcesForFailure.OutOfBandPayload(it, existsAnyAccount),
                                    it.description()
                            )
                    )
                }
                .execute()
    }

    /**
     * Entry point to remove an account. The same flow of deregistering an authenticator is
     * used, but having a null aaid.
     */
    fun removeAccount(account: Account) {
        var correlationId = AppCenterEvent.createCorrelationId()

        Ln.appCenterEvent(
                DeregistrationStarted(
                        correlationId = correlationId,
                        operationHost = account.serverBaseUrl.host,
                        userAgent = customUserAgentHeaderProvider.userAgent()
                )
        )

        // A null aaid marks whole-account removal. deregister later sends it to deregisterDevice,
        // which calls the SDK deregistration without setting any aaid.
        deregister(account, null, correlationId)
    }

    /**
     * Entry point to deregister an authenticator.
     */
    fun deregisterAuthenticator(account: Account, authenticatorAaid: String) {
        var correlationId = AppCenterEvent.createCorrelationId()

        // serverBaseUrl must have a host here, because !! throws a NullPointerException when
        // URI.host is null.
        Ln.appCenterEvent(
                DeregistrationStarted(
                        correlationId = correlationId,
                        operationHost = account.serverBaseUrl.host!!,
                        userAgent = customUserAgentHeaderProvider.userAgent()
                )
        )

        // Passing the aaid limits the SDK deregistration to that one authenticator of the account.
        deregister(account, authenticatorAaid, correlationId)
    }

    /**
     * Starts an out of band operation, resolving the push target to be used first.
     */
    private fun doOutOfBandOperation(outOfBandPayload: OutOfBandPayload, correlationId: String) {
        // Computed once and reused for the started event and the failure event below.
        val operationHost = extractRedeemUrlHost(outOfBandPayload)

        Ln.appCenterEvent(
                OutOfBandOperationStarted(
                        correlationId = correlationId,
                        operationHost = operationHost,
                        userAgent = customUserAgentHeaderProvider.userAgent()
                )
        )

        val noUserRegistered = accountStore.noUserRegistered()

        //When an encrypted payload is received, but not a single user is registered... give up
        if (outOfBandPayload.contentType() == ContentType.JOSE && noUserRegistered) {
            // The same text goes to the analytics event and to the warning log, so the two can be
            // matched.
            val errorMessage = "Encrypted out of band payload received, but no authenticator registered" +
                    " nothing will be processed."

            Ln.appCenterEvent(
                    OutOfBandOperationFailed(
                            correlationId = correlationId,
                            operationHost = operationHost,
                            userAgent = customUserAgentHeaderProvider.userAgent(),
                            error = errorMessage
                    )
            )
            Ln.w(TAG, errorMessage)

            // This branch ends the flow, so the flag goes back to NONE before the failure is
            // posted.
            userInteractionDelegate.operationInProgress = OperationInProgress.NONE

            // Failure uses a fixed message resource and a null description, because no SDK error
            // exists on this path.
            authenticationLiveData.postValue(
                    FidoOperationResult.Failure(
                            R.string.error_screen_title,
                            ResourcesForFailure.UndefinedOperation(R.string.error_cannot_decrypt_out_band_payload_without_accounts),
                            null
                    )
            )

            return
        }

        // Set before the asynchronous token request, so isOperationInProgress already reports true
        // while the token is being fetched. onOutOfBandAuthentication sets it again later.
        userInteractionDelegate.operationInProgress = OperationInProgress.AUTHENTICATION

        /*
            Push target used when no Firebase token can be used: a marker value if push notifications
            are configured, no target otherwise.
         */
        val bogusPushToken = if (googlePlayServicesAvailabilityHelper.pushNotificationsAreConfigured()) "user-disabled" else null

        // Picks the push target. With a token and notifications enabled, the real token is used.
        // With a token but notifications disabled, bogusPushToken is used. When fetching the token
        // fails, bogusPushToken is used as well.
        firebaseTokenManager.requestLatestFirebaseToken(
                {
                    if (pushNotificationManager.areNotificationsEnabled()) {
                        doOutOfBandOperation(it, outOfBandPayload, correlationId)
                    } else {
                        doOutOfBandOperation(bogusPushToken, outOfBandPayload, correlationId)
                    }
                },
                {
                    // The operation goes on anyway; only the target changes, so a token failure
                    // never stops the flow.
                    Ln.w(TAG, "An error occurred retrieving the Firebase token, out of band operation using a bogus target")
                    doOutOfBandOperation(bogusPushToken, outOfBandPayload, correlationId)
                }
        )
    }

    /**
     * Prefers the name the SDK has stored in its device information. An empty Optional becomes
     * null, and then settings.createDeviceName() supplies the name.
     */
    internal fun deviceName(): String {
        val deviceInformation: DeviceInformation? = localData().deviceInformation().orElse(null)
        return if (deviceInformation == null) settings.createDeviceName() else deviceInformation.name()
    }

    /**
     * Only authentications are handled from the settings; the push target is used by registrations
     * alone, so token is not needed here.
     */
    private fun executeOutOfBandOperation(token: String?, outOfBandPayload: OutOfBandPayload, correlationId: String) {
        // Runs inside the IO coroutine launched by the overload that checks the host. Headers get
        // the correlation ID; an authentication request is passed on to onOutOfBandAuthentication,
        // and an error goes to onOutOfBandPayloadError together with the original payload.
        operations().outOfBandOperation().payload(outOfBandPayload).addRequestHeadersIfNeeded(httpHeaderUtils, correlationId)
                .onAuthentication { onOutOfBandAuthentication(it, outOfBandPayload, correlationId) }
                .onError { onOutOfBandPayloadError(it, outOfBandPayload, correlationId) }
                .execute()
    }

    /**
     * Before running the operation the host of the redemption URL is checked against a white list.
     */
    private fun doOutOfBandOperation(token: String?, outOfBandPayload: OutOfBandPayload, correlationId: String) {
        // The redeem URL must have a host; !! throws a NullPointerException when it is null.
        val host = outOfBandPayload.redeemData().redeemUrl().host!!

        val checkHostResult = configUrlService.checkHost(host)

        // Only NOT_WHITE_LIST_COMPLIANT stops the flow; every other CheckHostResult value goes on
        // to the SDK operation.
        if (checkHostResult == ConfigUrlService.CheckHostResult.NOT_WHITE_LIST_COMPLIANT) {
            // Posts the failure first and then resets the flag, so the ordering differs from the
            // other failure paths.
            handleRedeemUrlHostNotInWhiteList()
            userInteractionDelegate.operationInProgress = OperationInProgress.NONE

            // This event reports the SDK base URL host, not the rejected redeem host; the rejected
            // host appears only through checkHostResult.name in the error text.
            Ln.appCenterEvent(
                    OutOfBandOperationFailed(
                            correlationId = correlationId,
                            operationHost = sdkConfiguration.baseUrl().host,
                            userAgent = customUserAgentHeaderProvider.userAgent(),
                            error = "Invalid redeem URL host: ${checkHostResult.name}"
                    )
            )

            return
        }

        // A standalone scope on ioDispatcher, separate from viewModelScope, so the job is not
        // cancelled together with the view model.
        CoroutineScope(ioDispatcher).launch { executeOutOfBandOperation(token, outOfBandPayload, correlationId) }
    }

    /**
     * To deregister a device we have to perform a plain, HTTP request to check whether an in-band authentication is required or not.
     */
    private fun deregister(account: Account, authenticatorAaid: String?, correlationId: String) {
        // Shown before the network check. Later branches hide it before a confirmation dialog, and
        // executeLocalDeletion shows it again.
        userInteractionDelegate.uiHelper.showLoadingScreen()

        // Joins the account's own server base URL with the deregistration request path from the
        // SDK configuration, so each account is checked against its own server.
        val deregistrationUrl = UriBuilder
                .buildUrl(account.serverBaseUrl, sdkConfiguration.deregistrationRequestPath())
                .toString()

        CoroutineScope(ioDispatcher).launch {
            // Suspends on the plain POST. When it returns true, the in-band authentication
            // supplies the authorization provider; otherwise deregistration starts at once with
            // the JWS provider.
            if (isAuthenticationRequired(deregistrationUrl)) {
                inBandAuthenticationAndDeregister(account, authenticatorAaid, correlationId)
            } else {
                // A null aaid picks whole-device deregistration; a non-null aaid picks the
                // single-authenticator one.
                if (authenticatorAaid == null) deregisterDevice(account, JwsAuthorizationProvider.instance(), correlationId)
                else deregisterAuthenticator(account, authenticatorAaid, JwsAuthorizationProvider.instance(), correlationId)
            }
        }
    }

    /**
     * First runs an in-band authentication, obtaining an authorization provider to remove it in-band afterwards.
     * If the authentication fails, it might be due an invalid situation on the user device or due to an
     * authentication failure. A dialog is displayed to the user to delete local credentials.
     */
    private fun inBandAuthenticationAndDeregister(account: Account, authenticatorAaid: String?, correlationId: String) {

        // The context is reset with the correlation ID before its fields are set, so values from
        // an earlier operation don't carry over. lastUsername is also read back by
        // onFailedOutOfBandAuthentication.
        userInteractionDelegate.userInteractionContext.reset(correlationId)
        userInteractionDelegate.userInteractionContext.operation = FidoUafOperation.AUTHENTICATION
        userInteractionDelegate.userInteractionContext.lastUsername = account.username

        // The username is fixed here, so no account selector is set. The delegate acts as
        // authenticator selector and as every user verifier.
        operations()
                .authentication()
                .username(account.username)
                .addRequestHeadersIfNeeded(httpHeaderUtils, correlationId)
                .authenticatorSelector(userInteractionDelegate)
                .pinUserVerifier(userInteractionDelegate)
                .passwordUserVerifier(userInteractionDelegate)
                .fingerprintUserVerifier(userInteractionDelegate)
                .biometricUserVerifier(userInteractionDelegate)
                .devicePasscodeUserVerifier(userInteractionDelegate)
                .onSuccess {
                    // it is the authorization provider that the successful authentication returns.
                    // It is passed to the deregistration so the server accepts the request.
                    userInteractionDelegate.operationInProgress = OperationInProgress.NONE
                    Ln.d(TAG, "Authentication succeeded, authorizationProvider:", it)
                    if (authenticatorAaid == null) deregisterDevice(account, it, correlationId)
                    else deregisterAuthenticator(account, authenticatorAaid, it, correlationId)
                }
                .onError {
                    userInteractionDelegate.operationInProgress = OperationInProgress.NONE
                    Ln.d(TAG, it.cause().orElse(null), "Error invoking authenticate $it")
                    val operationError: OperationError = it
                    // A network error fails straight away without offering local deletion. Any
                    // other error first asks the user whether to delete the credentials on the
                    // device.
                    if (isNetworkError(operationError))
                        onFailedDeregistration(
                                account = account,
                                deregistrationError = DeregistrationError(operationError, emptySet()),
                                correlationId = correlationId
                        )
                    else {
                        // The loading screen is hidden so the confirmation dialog can be seen and
                        // answered.
                        userInteractionDelegate.uiHelper.hideLoadingScreen()
                        askUserToDeleteCredentialsLocallyAfterAuthenticationError(operationError) { deleteConfirmed ->
                            if (deleteConfirmed) {
                                // On confirmation, the deletion scope follows the aaid: null
                                // deletes all of the account's authenticators, and a value deletes
                                // only that one. Declining reports a failure with an empty removed
                                // set.
                                if (authenticatorAaid == null) deleteDeviceLocally(account, operationError, correlationId)
                                else deleteAuthenticatorLocally(account, operationError, authenticatorAaid, correlationId)
                            } else {
                                onFailedDeregistration(
                                        account = account,
                                        deregistrationError = DeregistrationError(operationError, emptySet()),
                                        correlationId = correlationId
                                )
                            }
                        }
                    }
                }
                .execute()
    }

    /**
     * Delegates to de-register the authenticator, no matter if it is the account of an authenticator.
     */
    private fun deregisterDevice(account: Account, authorizationProvider: AuthorizationProvider, correlationId: String) {
        Ln.d(TAG, "deregisterDevice")
        deregisterAuthenticator(account, null, authorizationProvider, correlationId)
    }

    /**
     * De-registration delegated to the native SDK. Depending on the error, the user is asked whether
     * the credentials should be deleted locally.
     */
    private fun deregisterAuthenticator(
            account: Account,
            authenticatorAaid: String?,
            authorizationProvider: AuthorizationProvider,
            correlationId: String
    ) {
        Ln.d(TAG, "deregisterAuthenticator")
        // aaid is set on the builder only when it is non-null. Without it, the request covers
        // every authenticator of the username.
        operations()
                .deregistration()
                .apply { if (authenticatorAaid != null) aaid(authenticatorAaid) }
                .username(account.username)
                .authorizationProvider(authorizationProvider)
                .addRequestHeadersIfNeeded(httpHeaderUtils, correlationId)
                .onSuccess {
                    Ln.d(TAG, "Deregister device succeeded")
                    onSuccessfulDeregistration(account, correlationId)
                }
                .onError {
                    Ln.d(TAG, it.cause().orElse(null), "Error invoking deregisterAuthenticator: $it")
                    // Branch order matters. ClockSkewTooBig and network errors fail at once,
                    // OperationNotSupportedByBackend triggers a retry, and only the remaining
                    // errors offer local deletion.
                    when {
                        it is OperationError.ClockSkewTooBig -> {
                            onFailedDeregistration(
                                    account = account,
                                    deregistrationError = DeregistrationError(it, emptySet()),
                                    correlationId = correlationId
                            )
                        }

                        /*
                           When the backend does not support a JWS authorization, the de-registration
                           is retried with an EmptyAuthorizationProvider.
                         */
                        isJwsNotSupportedError(it) -> {
                            // Retries with the same account, aaid and correlation ID, changing
                            // only the authorization provider. The loading screen stays visible
                            // during the retry.
                            deregisterAuthenticator(
                                    account = account,
                                    authenticatorAaid = authenticatorAaid,
                                    authorizationProvider = EmptyAuthorizationProvider.instance(),
                                    correlationId = correlationId
                            )
                        }

                        isNetworkError(it) -> {
                            onFailedDeregistration(
                                    account = account,
                                    deregistrationError = DeregistrationError(it, emptySet()),
                                    correlationId = correlationId
                            )
                        }

                        else -> {
                            // Same confirm-then-delete pattern as after a failed in-band
                            // authentication, but this one uses the deregistration-specific dialog
                            // text.
                            userInteractionDelegate.uiHelper.hideLoadingScreen()
                            askUserToDeleteCredentialsLocallyAfterDeregistrationError(it) { deleteConfirmed ->
                                if (deleteConfirmed) {
                                    if (authenticatorAaid == null) deleteDeviceLocally(account, it, correlationId)
                                    else deleteAuthenticatorLocally(account, it, authenticatorAaid, correlationId)
                                } else {
                                    onFailedDeregistration(
                                            account = account,
                                            deregistrationError = DeregistrationError(it, emptySet()),
                                            correlationId = correlationId
                                    )
                                }
                            }
                        }
                    }
                }
                .execute()
    }

    /**
     * In case of authentications errors, it might be necessary to delete in-band credentials from native level.
     * For this, the user needs to confirm whether this should be done or not.
     */
    private fun askUserToDeleteCredentialsLocallyAfterAuthenticationError(
            operationError: OperationError,
            responseHandler: (Boolean) -> Unit
    ) {
        // Maps the FIDO error code to a message. USER_CANCELED and NO_SUITABLE_AUTHENTICATOR each
        // get their own confirmation text, and every other code gets the generic authentication
        // text.
        val msgId = when (operationError.errorCode()) {
            FidoErrorCode.USER_CANCELED -> R.string.confirm_deletion_after_user_canceled_authentication

            FidoErrorCode.NO_SUITABLE_AUTHENTICATOR ->
                R.string.confirm_deletion_after_no_suitable_authenticator

            else -> R.string.confirm_deletion_after_generic_authentication_error

        }

        // The dialog also receives the error itself, and responseHandler is called with true or
        // false depending on the user's answer.
        userInteractionDelegate.uiHelper.displayConfirmationDialog(
                LocalizableResource(msgId),
                operationError,
                responseHandler
        )
    }

    /**
     * Unlike the authentication variant, this always uses one generic message, whatever the error
     * code is.
     */
    private fun askUserToDeleteCredentialsLocallyAfterDeregistrationError(
            operationError: OperationError,
            responseHandler: (Boolean) -> Unit
    ) =
            userInteractionDelegate.uiHelper.displayConfirmationDialog(
                    LocalizableResource(R.string.confirm_deletion_after_generic_deregistration_error),
                    operationError,
                    responseHandler
            )

    /**
     * Both methods only trigger the execution of the deletion actual function.
     */
    internal fun deleteAuthenticatorLocally(
            account: Account,
            operationError: OperationError,
            authenticatorAaid: String,
            correlationId: String
    ) = executeLocalDeletion(
            account = account,
            originalError = operationError,
            authenticatorsToRemove = setOf(authenticatorAaid),
            correlationId = correlationId
    ) {
        // Removes a single authenticator, and the reported removed set holds just that aaid. The
        // set is therefore never empty, so the result is shown as a success.
        localCleanUpUtils.deleteAuthenticator(account.username, authenticatorAaid)
    }

    internal fun deleteDeviceLocally(
            account: Account,
            operationError: OperationError,
            correlationId: String
    ) = executeLocalDeletion(
            account = account,
            originalError = operationError,
            authenticatorsToRemove = account.registeredAuthenticators,
            correlationId = correlationId
    ) {
        // Removes all of the username's authenticators and reports
        // account.registeredAuthenticators as the removed set. If that set is empty,
        // onFailedDeregistration still shows the original error as a failure.
        localCleanUpUtils.deleteAuthenticators(account.username)
    }

    /**
     * This method is the one actually executing the deletion function provided by the delegating functions.
     * At the end of the operation the de-registration flow continues with the locally removed authenticators.
     */
    private fun executeLocalDeletion(
            account: Account,
            originalError: OperationError,
            authenticatorsToRemove: Set<String>,
            correlationId: String,
            deletionFunction: () -> Unit
    ) {
        // Shown again because the confirmation dialog path hid the loading screen before asking.
        userInteractionDelegate.uiHelper.showLoadingScreen()

        CoroutineScope(ioDispatcher).launch {
            // The deletion runs first on the same IO coroutine, so onFailedDeregistration sees the
            // authenticators already gone when it syncs local data.
            deletionFunction()
            onFailedDeregistration(
                    account = account,
                    deregistrationError = DeregistrationError(originalError, authenticatorsToRemove),
                    correlationId = correlationId
            )
        }
    }

    /**
     * Asks the factory for the client on every call; nothing is cached in this class.
     */
    internal fun operations(): Operations =
            mobileAuthenticationClientFactory.mobileAuthenticationClient().operations()

    /**
     * Same as operations(): the client is fetched from the factory on every call.
     */
    internal fun localData(): LocalData =
            mobileAuthenticationClientFactory.mobileAuthenticationClient().localData()

    internal fun onOutOfBandAuthentication(
            outOfBandAuthentication: OutOfBandAuthentication,
            outOfBandPayload: OutOfBandPayload,
            correlationId: String
    ) {
        // Kept as a URI so the success event can later read its host.
        val redemptionUrl = outOfBandPayload.redeemData().redeemUrl()

        // The redeem URL must have a host; !! throws a NullPointerException otherwise.
        val host = redemptionUrl.host!!

        Ln.appCenterEvent(
                OutOfBandAuthenticationStarted(
                        correlationId = correlationId,
                        operationHost = host,
                        userAgent = customUserAgentHeaderProvider.userAgent()
                )
        )

        // Reset with the correlation ID before filling in the redemption URL, the operation type
        // and the number-matching content the delegate reads during authentication.
        userInteractionDelegate.userInteractionContext.reset(correlationId)
        userInteractionDelegate.userInteractionContext.redemptionUrl = redemptionUrl
        userInteractionDelegate.userInteractionContext.operation = FidoUafOperation.AUTHENTICATION
        //If the payload contains channel linking number match will hold a value and be used during the authentication process.
        userInteractionDelegate.userInteractionContext.numberMatchingContent =
                extractOutOfBandPayloadData(outOfBandPayload, gson)?.channelLinking?.content
        // Set again here because this method is entered from the SDK callback, after the
        // out-of-band operation has started.
        userInteractionDelegate.operationInProgress = OperationInProgress.AUTHENTICATION

        // Unlike in-band authentication there is no username, so the delegate also acts as account
        // selector.
        outOfBandAuthentication
                .addRequestHeadersIfNeeded(httpHeaderUtils, correlationId)
                .accountSelector(userInteractionDelegate)
                .authenticatorSelector(userInteractionDelegate)
                .pinUserVerifier(userInteractionDelegate)
                .passwordUserVerifier(userInteractionDelegate)
                .biometricUserVerifier(userInteractionDelegate)
                .fingerprintUserVerifier(userInteractionDelegate)
                .devicePasscodeUserVerifier(userInteractionDelegate)
                .onError {
                    // Passes the host from the redeem URL so the failure event and the clean-up
                    // report the same host.
                    onFailedOutOfBandAuthentication(it, correlationId, host)
                }
                .onSuccess {
                    // The redemption URL is passed on so the success event logs its host.
                    onSuccessfulOutOfBandOperation(correlationId, redemptionUrl)
                }
                .execute()
    }

    internal fun onOutOfBandPayloadError(error: OutOfBandOperationError, outOfBandPayload: OutOfBandPayload, correlationId: String) {
        // Logged before the flag is reset and before the failure is posted, so the event always
        // comes first.
        Ln.appCenterEvent(
                OutOfBandOperationFailed(
                        correlationId = correlationId,
                        operationHost = extractRedeemUrlHost(outOfBandPayload),
                        userAgent = customUserAgentHeaderProvider.userAgent(),
                        error = error
                )
        )

        userInteractionDelegate.operationInProgress = OperationInProgress.NONE

        // For example, a JOSE payload whose operation fails shows the authentication error title,
        // while a plain payload shows the generic error title.
        val titleResourceId =
                if (outOfBandPayload.contentType() == ContentType.JOSE) R.string.error_screen_authentication_title
                else R.string.error_screen_title

        // existsAnyAccount is read at posting time, so it reflects the account store after any
        // earlier changes.
        authenticationLiveData.postValue(
                FidoOperationResult.Failure(
                        titleResourceId,
                        ResourcesForFailure.OutOfBandOperation(
                                error = error,
                                existsAnyAccount = accountStore.accounts.isNotEmpty()
                        ),
                        error.description()
                )
        )
    }

    /**
     * Only logs and posts the failure; the caller resets operationInProgress and sends the
     * analytics event.
     */
    private fun handleRedeemUrlHostNotInWhiteList() {
        Ln.w(TAG, "The redeem URL host is not white list compliant")

        authenticationLiveData.postValue(
                FidoOperationResult.Failure(
                        R.string.error_invalid_host_title,
                        ResourcesForFailure.UndefinedOperation(R.string.error_host_not_in_white_list),
                        null
                )
        )
    }

    private fun extractRedeemUrlHost(outOfBandPayload: OutOfBandPayload): String =
            outOfBandPayload.redeemData().redeemUrl().host

    private fun onSuccessfulOutOfBandOperation(correlationId: String, redemptionUrl: URI) {
        // Reset before the Success value is posted, so observers already see no operation in
        // progress.
        userInteractionDelegate.operationInProgress = OperationInProgress.NONE

        Ln.appCenterEvent(
                OutOfBandAuthenticationSucceeded(
                        correlationId = correlationId,
                        operationHost = redemptionUrl.host,
                        userAgent = customUserAgentHeaderProvider.userAgent()
                )
        )

        Ln.d(TAG, "OutOfBandAuthentication succeeded.")

        // Success carries only the title resource, with no extra data.
        authenticationLiveData.postValue(
                FidoOperationResult.Success(
                        R.string.success_screen_authentication_title
                )
        )
    }

    private fun onFailedOutOfBandAuthentication(error: OperationError, correlationId: String, operationHost: String) {
        // Logged with the host passed in by onOutOfBandAuthentication, which is the redeem URL
        // host.
        Ln.appCenterEvent(
                OutOfBandAuthenticationFailed(
                        correlationId = correlationId,
                        operationHost = operationHost,
                        userAgent = customUserAgentHeaderProvider.userAgent(),
                        error = error
                )
        )

        Ln.e(TAG, error.cause().orElse(null), "OutOfBandAuthentication failed with: $error")

        userInteractionDelegate.operationInProgress = OperationInProgress.NONE

        // Read from the context that the delegate fills in during authentication. Either may be
        // null, for example when no authenticator was selected before the failure.
        val username = userInteractionDelegate.userInteractionContext.lastUsername
        val authenticatorAaid = userInteractionDelegate.userInteractionContext.lastSelectedAuthenticator?.aaid

        // Local clean-up runs on IO first. FailedOutOfBandAuthenticationAction, which gets the
        // error, the aaid and this view model, then runs on the main thread.
        deleteAuthenticatorIfNeededAfterErrorAndUpdateSettings(
                error = error,
                username = username,
                authenticatorAaid = authenticatorAaid,
                correlationId = correlationId,
                operationHost = operationHost,
                toExecuteOnMainThreadWhenComplete = FailedOutOfBandAuthenticationAction(error, authenticatorAaid, this)
        )
    }

    private fun onSuccessfulDeregistration(account: Account, correlationId: String) {
        // The host comes from userInteractionContext.host(), not from the account's server URL.
        Ln.appCenterEvent(
                DeregistrationSucceeded(
                        correlationId = correlationId,
                        operationHost = userInteractionDelegate.userInteractionContext.host(),
                        userAgent = customUserAgentHeaderProvider.userAgent()
                )
        )

        // A null error sends the result down the success path of
        // displayDialogOrNavigateAfterDeregistration.
        handleDeregistrationResult(null, account.username)
    }

    /**
     * Deleting an authenticator remotely might partially succeed in case of FIDO related issues. Some authenticators are
     * deleted from the client but not from the backend, leaving it as a known authentication method.
     */
    internal fun onFailedDeregistration(account: Account, deregistrationError: DeregistrationError, correlationId: String) {
        // DeregistrationFailed is always logged with the original SDK error, even when the code
        // below then treats the result as a success.
        Ln.appCenterEvent(
                DeregistrationFailed(
                        correlationId = correlationId,
                        operationHost = userInteractionDelegate.userInteractionContext.host(),
                        userAgent = customUserAgentHeaderProvider.userAgent(),
                        error = deregistrationError.operationError
                )
        )

        /**
         * In case at least one authenticator has been deleted locally, update the list.
         * Although the deregistration has strictly failed from the native SDK point of view, it is
         * handled as succeeded by the app.
         */
        if (deregistrationError.locallyRemovedAuthenticators.isNotEmpty()) {

            Ln.appCenterEvent(
                    DeregistrationFailedAuthenticatorsLocallyDeleted(
                            correlationId = correlationId,
                            operationHost = userInteractionDelegate.userInteractionContext.host(),
                            userAgent = customUserAgentHeaderProvider.userAgent(),
                            removedAuthenticators = deregistrationError.locallyRemovedAuthenticators
                    )
            )

            // With a non-empty removed set, null is passed as the error, so the user sees a
            // success. An empty set passes the SDK error and a failure is shown.
            handleDeregistrationResult(null, account.username)
        } else handleDeregistrationResult(deregistrationError.operationError, account.username)
    }

    /**
     * After a de-registration error or success, other operations in the background are performed
     * and then it is navigated to the success or failure destinations.
     */
    private fun handleDeregistrationResult(error: OperationError?, username: String) {
        // Runs on Main but waits for the IO sync before posting, so observers see the settings and
        // account store already brought in line with the SDK's local data.
        CoroutineScope(Dispatchers.Main).launch {
            withContext(ioDispatcher) { localCleanUpUtils.syncSettingsAndAccountStoreWithLocalData(localData()) }
            displayDialogOrNavigateAfterDeregistration(error, username)
        }
    }

    /**
     * A null error posts Success, whose title is the error_screen_title resource. Otherwise
     * Failure is posted with the error description and the flag from isUserCanceled. Both results
     * carry the username.
     */
    private fun displayDialogOrNavigateAfterDeregistration(error: OperationError?, username: String) {
        if (error == null) {
            deregistrationLiveData.postValue(
                    FidoOperationResult.Success(
                            R.string.error_screen_title,
                            data = FidoOperationData.DeregistrationResult(username)
                    )
            )
        } else {
            deregistrationLiveData.postValue(
                    FidoOperationResult.Failure(
                            R.string.error_screen_title,
                            ResourcesForFailure.Deregistration(error, null),
                            error.description(),
                            isUserCanceled = error.isUserCanceled(),
                            data = FidoOperationData.DeregistrationResult(username)
                    )
            )
        }
    }

    fun cancelRunningOperation() {
        // Cancels through the delegate; what cancel affects depends on the delegate's state.
        userInteractionDelegate.cancel()
    }

    fun pauseOngoingBiometricAuthentication() {
        // Pause and resume are plain pass-throughs; this class keeps no biometric state of its
        // own.
        userInteractionDelegate.pauseOngoingBiometricAuthentication()
    }

    fun resumeOngoingBiometricAuthentication() {
        userInteractionDelegate.resumeOngoingBiometricAuthentication()
    }

    /**
     * The user interaction delegate is the one directly triggering operation UI elements and callbacks to user input.
     * The following methods set a UiHelper, which is used and required by most of the Dialogs/BottomSheets
     * involved in operations in order to find Views on the screen, and the navigation components it relies on.
     */
    fun setUiHelper(uiHelper: UiHelper) {
        // Needed before any flow, because doOutOfBandOperation, deregister and the error dialogs
        // all use userInteractionDelegate.uiHelper.
        userInteractionDelegate.uiHelper = uiHelper
    }

    fun setNavigationForUserInteractionDelegate(navController: NavController) {
        userInteractionDelegate.navController = navController
    }

    /**
     * Clears the controller only when it is the same instance, so one screen tearing down can't
     * remove a controller that another screen has registered in the meantime.
     */
    fun removeNavigationForUserInteractionDelegate(navController: NavController) {
        if (userInteractionDelegate.navController == navController) {
            userInteractionDelegate.navController = null
        }
    }

    fun setFragmentManagerForUserInteractionDelegate(fragmentManager: FragmentManager) {
        userInteractionDelegate.fragmentManager = fragmentManager
    }

    /**
     * Same identity check as for the NavController, applied to the FragmentManager.
     */
    fun removeFragmentManagerForUserInteractionDelegate(fragmentManager: FragmentManager) {
        if (userInteractionDelegate.fragmentManager == fragmentManager) {
            userInteractionDelegate.fragmentManager = null
        }
    }

    fun setLifecycleOwnerForUserInteractionDelegate(lifecycleOwner: LifecycleOwner) {
        userInteractionDelegate.lifecycleOwner = lifecycleOwner
    }

    /**
     * Same identity check, applied to the LifecycleOwner held by the delegate.
     */
    fun removeLifecycleOwnerForUserInteractionDelegate(lifecycleOwner: LifecycleOwner) {
        if (userInteractionDelegate.lifecycleOwner == lifecycleOwner) {
            userInteractionDelegate.lifecycleOwner = null
        }
    }

    fun listenForPushNotifications(lifecycleOwner: LifecycleOwner, pushNotificationHandler: (RemoteMessage) -> Unit) {
        // Bound to the given owner, so the handler receives messages only while that owner is
        // active, as LiveData observe does.
        firebaseTokenManager.incomingMessage.observe(lifecycleOwner, Observer { pushNotificationHandler(it) })
    }

    fun stopListeningForPushNotifications(lifecycleOwner: LifecycleOwner) {
        // Removes every observer registered with this owner on incomingMessage, not only the one
        // added above.
        firebaseTokenManager.incomingMessage.removeObservers(lifecycleOwner)
    }

    /**
     * Bridges the callback-based POST into a suspend call with an empty body.
     * AuthenticationRequiredDelegate receives the continuation; if it never resumes it,
     * deregister's coroutine stays suspended.
     */
    private suspend fun isAuthenticationRequired(deregistrationUrl: String): Boolean =
            suspendCoroutine { appNetworkManager.doPost(deregistrationUrl, emptyMap(), AuthenticationRequiredDelegate(it)) }

    /**
     * Backend rejection of the operation is read as lack of JWS support, which triggers the
     * EmptyAuthorizationProvider retry.
     */
    private fun isJwsNotSupportedError(error: OperationError): Boolean =
            error is OperationError.OperationNotSupportedByBackend

    /**
     * Network errors skip the local-deletion prompt in both deregistration paths.
     */
    private fun isNetworkError(error: OperationError): Boolean =
            error is OperationError.NetworkError

    /**
     * Runs the clean-up following a failed out of band authentication in the background, then executes
     * the given function on the main thread.
     */
    private fun deleteAuthenticatorIfNeededAfterErrorAndUpdateSettings(
            error: OperationError,
            username: String?,
            authenticatorAaid: String?,
            correlationId: String,
            operationHost: String,
            toExecuteOnMainThreadWhenComplete: () -> Unit
    ) {
        // The IO clean-up finishes before the callback runs, so the main-thread action sees the
        // authenticator state after any deletion.
        CoroutineScope(Dispatchers.Main).launch {
            withContext(ioDispatcher) {
                localCleanUpUtils.deleteAuthenticatorIfNeededAfterError(error, username, authenticatorAaid, correlationId, operationHost)
            }
            toExecuteOnMainThreadWhenComplete()
        }
    }

    companion object {
        /**
         * Log tag passed to every Ln call in this class.
         */
        internal const val TAG = "SettingsActivityViewModel"
    }
}
