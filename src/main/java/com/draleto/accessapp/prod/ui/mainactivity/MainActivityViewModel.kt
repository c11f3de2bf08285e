/*
 * Runs out-of-band FIDO UAF operations for the main screen. A payload arrives as base 64 text from
 * a link or QR code, or as a push message map. The SDK decodes it, the code checks it against the
 * registered accounts and the redeem host check, and it then runs as a registration or an
 * authentication whose prompts all go to AppUserInteractionDelegate. Outcomes are posted as
 * FidoOperationResult values, and every step logs an analytics event under one correlation id,
 * which an id carried inside the payload may replace. The shared state is the delegate: its
 * operationInProgress flag, its userInteractionContext (reset per operation and read back in the
 * success and failure handlers), and the UI handles that are attached and detached here.
 */
package com.draleto.accessapp.prod.ui.mainactivity

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController

import ch.nevis.mobile.sdk.api.Configuration
import ch.nevis.mobile.sdk.api.localdata.DeviceInformation
import ch.nevis.mobile.sdk.api.localdata.LocalData
import ch.nevis.mobile.sdk.api.operation.OperationError
import ch.nevis.mobile.sdk.api.operation.Operations
import ch.nevis.mobile.sdk.api.operation.outofband.ContentType
import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandAuthentication
import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandOperationError
import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandPayload
import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandPayloadError
import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandRegistration

import com.draleto.accessapp.prod.FirebaseTokenManager
import com.draleto.accessapp.prod.PushNotificationManager
import com.draleto.accessapp.prod.R
import com.draleto.accessapp.prod.base.Settings
import com.draleto.accessapp.prod.dependencyinjection.qualifiers.IoDispatcher
import com.draleto.accessapp.prod.fidosdk.AppUserInteractionDelegate
import com.draleto.accessapp.prod.fidosdk.FidoUafOperation
import com.draleto.accessapp.prod.fidosdk.factories.MobileAuthenticationClientFactory
import com.draleto.accessapp.prod.network.CustomUserAgentHeaderProvider
import com.draleto.accessapp.prod.network.HttpHeaderUtils
import com.draleto.accessapp.prod.network.addRequestHeadersIfNeeded
import com.draleto.accessapp.prod.services.account.Account
import com.draleto.accessapp.prod.services.account.AccountDescriptionProvider
import com.draleto.accessapp.prod.services.account.AccountStore
import com.draleto.accessapp.prod.ui.fragments.fido.operationresult.FidoOperationData
import com.draleto.accessapp.prod.ui.fragments.fido.operationresult.FidoOperationResult
import com.draleto.accessapp.prod.util.AppCenterEvent
import com.draleto.accessapp.prod.util.BiometricUtils
import com.draleto.accessapp.prod.util.ConfigUrlService
import com.draleto.accessapp.prod.util.GooglePlayServicesAvailabilityHelper
import com.draleto.accessapp.prod.util.Ln
import com.draleto.accessapp.prod.util.LocalCleanUpUtils
import com.draleto.accessapp.prod.util.extractOutOfBandPayloadData
import com.draleto.accessapp.prod.util.ResourcesForFailure
import com.draleto.accessapp.prod.util.SingleLiveEvent
import com.draleto.accessapp.prod.util.UiHelper
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson

import java.net.URI

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okio.ByteString.Companion.decodeBase64

/**
 * Because it is a DefaultLifecycleObserver, it must be added to a lifecycle for onResume and
 * onPause to switch the delegate's result listening on and off.
 */
class MainActivityViewModel @Inject constructor(
    private val mobileAuthenticationClientFactory: MobileAuthenticationClientFactory,
    internal val settings: Settings,
    internal val accountStore: AccountStore,
    private val accountDescriptionProvider: AccountDescriptionProvider,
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
     * registrationLiveData receives only registration success and failure. authenticationLiveData
     * receives authentication outcomes plus every decode, host-check and payload-level error,
     * including those from flows that would have become registrations.
     */
    val registrationLiveData = SingleLiveEvent<FidoOperationResult>()
    val authenticationLiveData = SingleLiveEvent<FidoOperationResult>()

    /**
     * Set in the private payload overload and again by the SDK's registration and authentication
     * callbacks; each success and failure handler below sets it back to NONE.
     */
    val isOperationInProgress: Boolean
        get() = userInteractionDelegate.operationInProgress != AppUserInteractionDelegate.OperationInProgress.NONE

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Start listening to results while the owner is resumed
        userInteractionDelegate.startListeningToResults()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Stop listening to results while the owner is paused
        userInteractionDelegate.stopListeningToResults()
    }

    /**
     * Entry point for payloads from a deep link or a scanned QR code. The text is base 64 decoded
     * with okio, read as UTF-8 JSON and handed to the SDK decoder; on success the flow continues
     * in the private overload. isQrCode only changes which failure is posted: a QR scan gets the
     * generic scanner error for non-base-64 input or a MalformedPayload, while a link gets the
     * error screen with a specific reason.
     */
    fun doOutOfBandOperation(payloadAsBase64: String, isQrCode: Boolean = false) {
        val channel = if (isQrCode) {
            AppCenterEvent.OutOfBandPayloadDecodeStarted.OutOfBandChannel.QR
        } else {
            AppCenterEvent.OutOfBandPayloadDecodeStarted.OutOfBandChannel.LINK
        }

        // Declared var because the success callback may replace it with an id found inside the
        // payload; the error branch keeps the generated value.
        var correlationId = AppCenterEvent.createCorrelationId()
        // Logged before decoding, against the SDK's configured base host, because the payload's
        // own host is not known yet.
        Ln.appCenterEvent(AppCenterEvent.OutOfBandPayloadDecodeStarted(
            correlationId = correlationId,
            operationHost = sdkConfiguration.baseUrl().host,
            userAgent = customUserAgentHeaderProvider.userAgent(),
            channel = channel
        ))

        // Attempt to decode the base 64 payload into an utf-8 string
        val payloadAsBytes = payloadAsBase64.decodeBase64()

        // okio's decodeBase64 returns null for text that is not valid base 64, so nothing reaches
        // the SDK and no loading screen is shown on this path.
        if (payloadAsBytes == null) {
            Ln.appCenterEvent(AppCenterEvent.OutOfBandPayloadDecodeFailed(
                correlationId = correlationId,
                operationHost = sdkConfiguration.baseUrl().host,
                userAgent = customUserAgentHeaderProvider.userAgent(),
                message = "The contents of the out-of-band payload do not seem to be base 64 encoded"
            ))
            Ln.d(TAG, "The contents of the out-of-band payload do not seem to be base 64 encoded")
            // For a QR scan this posts the scanner error; a link gets UndefinedOperation with the
            // invalid-payload message instead.
            if (isQrCode) sendInvalidQrCodeEvent()
            else {
                authenticationLiveData.postValue(
                    FidoOperationResult.Failure(
                        R.string.error_screen_title,
                        ResourcesForFailure.UndefinedOperation(R.string.error_invalid_oob_payload),
                        null
                    )
                )
            }
            return
        }

        // Shown only after the base 64 check passes, so the early return above leaves the current
        // screen as it was.
        userInteractionDelegate.uiHelper.showLoadingScreen()

        val json = payloadAsBytes.utf8()
        operations()
            .outOfBandPayloadDecode()
            .json(json)
            .onSuccess { outOfBandPayload ->
                Ln.appCenterEvent(AppCenterEvent.OutOfBandPayloadDecodeSucceeded(
                    correlationId = correlationId,
                    operationHost = extractRedeemUrlHost(outOfBandPayload),
                    userAgent = customUserAgentHeaderProvider.userAgent()
                ))
                // extractOutOfBandPayloadData parses extra payload data with gson; a null result
                // or a missing correlationId keeps the generated id.
                extractOutOfBandPayloadData(outOfBandPayload, gson)?.let {
                    it.correlationId?.let { externalCorrelationId ->
                        Ln.appCenterEvent(AppCenterEvent.OutOfBandCorrelationIdReceived(
                            correlationId = correlationId,
                            operationHost = extractRedeemUrlHost(outOfBandPayload),
                            userAgent = customUserAgentHeaderProvider.userAgent(),
                            newCorrelationId = externalCorrelationId
                        ))
                        // use provided correlationId value for follow-up logging
                        correlationId = externalCorrelationId
                    }
                }
                // Continues with the possibly replaced id, so every later event for this operation
                // carries it. The CorrelationIdReceived event above records both the old and new
                // ids, which links the two.
                doOutOfBandOperation(outOfBandPayload, isQrCode, correlationId)
            }.onError {
                // The error event uses the configured base host because the payload never yielded
                // a redeem URL.
                Ln.appCenterEvent(AppCenterEvent.OutOfBandPayloadDecodeFailed(
                    correlationId = correlationId,
                    operationHost = sdkConfiguration.baseUrl().host,
                    userAgent = customUserAgentHeaderProvider.userAgent(),
                    error = it
                ))
                // cause() is an Optional; orElse(null) passes either the underlying throwable or
                // nothing to the logger, along with the raw JSON.
                Ln.e(TAG, it.cause().orElse(null), "Unexpected payload provided. payload: ", it, json)
                // Passed to ResourcesForFailure.OutOfBandPayload together with the error, so the
                // failure content can depend on whether any account is stored.
                val anyAccounts = accountStore.accounts.isNotEmpty()
                // Only a malformed payload from a QR scan maps to the scanner error. Any other
                // error type, or any error from a link, posts the SDK error and its description.
                if (it is OutOfBandPayloadError.MalformedPayload && isQrCode) {
                    sendInvalidQrCodeEvent()
                } else {
                    authenticationLiveData.postValue(
                        FidoOperationResult.Failure(
                            R.string.error_screen_title,
                            ResourcesForFailure.OutOfBandPayload(it, anyAccounts),
                            it.description()
                        )
                    )
                }
            }.execute()
    }

    /**
     * Entry point for push messages. The data map is serialized back to JSON with gson and decoded
     * as in the link path, always with isQrCode false. Unlike the link path, the loading screen is
     * shown first, and the decode-error branch also clears operationInProgress.
     */
    fun doOutOfBandOperation(data: Map<String, String>) {
        userInteractionDelegate.uiHelper.showLoadingScreen()

        var correlationId = AppCenterEvent.createCorrelationId()
        Ln.appCenterEvent(AppCenterEvent.OutOfBandPayloadDecodeStarted(
            correlationId = correlationId,
            operationHost = sdkConfiguration.baseUrl().host,
            userAgent = customUserAgentHeaderProvider.userAgent(),
            channel = AppCenterEvent.OutOfBandPayloadDecodeStarted.OutOfBandChannel.PUSH
        ))

        // The map's keys and string values become one flat JSON object; for example, a map with
        // key a and value 1 becomes {"a":"1"}.
        val json = gson.toJson(data)

        operations()
            .outOfBandPayloadDecode()
            .json(json)
            .onSuccess { outOfBandPayload ->
                Ln.appCenterEvent(AppCenterEvent.OutOfBandPayloadDecodeSucceeded(
                    correlationId = correlationId,
                    operationHost = extractRedeemUrlHost(outOfBandPayload),
                    userAgent = customUserAgentHeaderProvider.userAgent()
                ))
                extractOutOfBandPayloadData(outOfBandPayload, gson)?.let {
                    it.correlationId?.let { externalCorrelationId ->
                        Ln.appCenterEvent(AppCenterEvent.OutOfBandCorrelationIdReceived(
                            correlationId = correlationId,
                            operationHost = extractRedeemUrlHost(outOfBandPayload),
                            userAgent = customUserAgentHeaderProvider.userAgent(),
                            newCorrelationId = externalCorrelationId
                        ))
                        // use provided correlationId value for follow-up logging
                        correlationId = externalCorrelationId
                    }
                }
                doOutOfBandOperation(outOfBandPayload, false, correlationId)
            }.onError {
                Ln.appCenterEvent(AppCenterEvent.OutOfBandPayloadDecodeFailed(
                    correlationId = correlationId,
                    operationHost = sdkConfiguration.baseUrl().host,
                    userAgent = customUserAgentHeaderProvider.userAgent(),
                    error = it
                ))
                Ln.e(TAG, it.cause().orElse(null), "Unexpected payload provided. payload: ", it, data)
                val anyAccounts = accountStore.accounts.isNotEmpty()
                userInteractionDelegate.operationInProgress = AppUserInteractionDelegate.OperationInProgress.NONE
                authenticationLiveData.postValue(FidoOperationResult.Failure(R.string.error_screen_title, ResourcesForFailure.OutOfBandPayload(it, anyAccounts), it.description()))
            }.execute()
    }

    /**
     * Used only for QR failures; posts a fixed scanner title and message with no error
     * description.
     */
    private fun sendInvalidQrCodeEvent() {
        authenticationLiveData.postValue(
            FidoOperationResult.Failure(
                R.string.scanner_screen_decoding_error_title,
                ResourcesForFailure.UndefinedOperation(R.string.scanner_screen_decoding_error_description),
                null
            )
        )
    }

    /**
     * Shared step after decoding for all three channels. It logs the start against the payload's
     * redeem host, rejects an encrypted payload when no user is registered, and picks a
     * provisional operation type. It then asks for the latest push token before passing everything
     * to the host check and the SDK run.
     */
    private fun doOutOfBandOperation(outOfBandPayload: OutOfBandPayload, isQrCode: Boolean, correlationId: String) {
        val operationHost = extractRedeemUrlHost(outOfBandPayload)
        Ln.appCenterEvent(AppCenterEvent.OutOfBandOperationStarted(
            correlationId = correlationId,
            operationHost = operationHost,
            userAgent = customUserAgentHeaderProvider.userAgent()
        ))

        val noUserRegistered = accountStore.noUserRegistered()
        // JOSE content type with accountStore reporting no registered user ends the flow here:
        // operationInProgress is cleared and a fixed failure is posted to authenticationLiveData.
        if (outOfBandPayload.contentType() == ContentType.JOSE && noUserRegistered) {
            Ln.appCenterEvent(AppCenterEvent.OutOfBandOperationFailed(
                correlationId = correlationId,
                operationHost = operationHost,
                userAgent = customUserAgentHeaderProvider.userAgent(),
                message = "Encrypted out of band payload received, but no authenticator registered nothing will be processed."
            ))
            Ln.w(TAG, "Encrypted out of band payload received, but no authenticator registered nothing will be processed.")
            userInteractionDelegate.operationInProgress = AppUserInteractionDelegate.OperationInProgress.NONE
            authenticationLiveData.postValue(
                FidoOperationResult.Failure(
                    R.string.error_screen_title,
                    ResourcesForFailure.UndefinedOperation(R.string.error_cannot_decrypt_out_band_payload_without_accounts),
                    null
                )
            )
            return
        }

        // JSON with no registered user gives REGISTRATION; JSON or JOSE with a registered user
        // gives AUTHENTICATION. This is only a first guess; onOutOfBandRegistration or
        // onOutOfBandAuthentication sets the flag again once the SDK reports which kind the
        // payload is.
        userInteractionDelegate.operationInProgress = if (outOfBandPayload.contentType() == ContentType.JSON && noUserRegistered) {
            AppUserInteractionDelegate.OperationInProgress.REGISTRATION
        } else {
            AppUserInteractionDelegate.OperationInProgress.AUTHENTICATION
        }

        // Push target used when notifications are off or the token fetch fails: the fixed string
        // when push notifications are configured on the device, otherwise null.
        val bogusToken = if (googlePlayServicesAvailabilityHelper.pushNotificationsAreConfigured()) {
            "user-disabled"
        } else null

        // Both handlers lead into the same overload, so a failed token fetch never stops the
        // operation. The fetched token is used only when notifications are enabled.
        firebaseTokenManager.requestLatestFirebaseToken(
            successHandler = { token ->
                if (pushNotificationManager.areNotificationsEnabled()) {
                    doOutOfBandOperation(token, outOfBandPayload, isQrCode, correlationId)
                } else {
                    doOutOfBandOperation(bogusToken, outOfBandPayload, isQrCode, correlationId)
                }
            },
            failureHandler = {
                Ln.w(TAG, "An error occurred retrieving the Firebase token, out of band operation using a bogus target")
                doOutOfBandOperation(bogusToken, outOfBandPayload, isQrCode, correlationId)
            }
        )
    }

    /**
     * Prefers the name already stored in the SDK's device information and otherwise builds a new
     * one through settings. The !! requires stored device information to always carry a name.
     */
    internal fun deviceName(): String {
        val deviceInformation = localData().deviceInformation().orElse(null)
        return if (deviceInformation == null) settings.createDeviceName() else deviceInformation.name()!!
    }

    /**
     * Called only after a successful registration. An unknown username gets a new Account with a
     * generated description, a base URL derived from the redemption URL, the aaid in both sets,
     * the current time and the current settings. An existing username only has its class 2 sensors
     * flag or PIN length updated, depending on the aaid; its base URL stays as stored.
     */
    private fun addAccountToStoreAndUpdateBaseUrlAfterRegistrationIfNeeded(username: String, aaid: String, redemptionUrl: URI, pinLength: Int) {
        val accounts = accountStore.accounts
        val accountIfAlreadyStored = accounts.firstOrNull { it.username == username }
        if (accountIfAlreadyStored == null) { // New user
            val description = accountDescriptionProvider.descriptionForNewAccount(accounts)
            val baseUrl = configUrlService.serverBaseUrlBaseForRedemptionUrl(redemptionUrl)
            val account = Account(username, baseUrl, description, 0, setOf(aaid), setOf(aaid), null, System.currentTimeMillis(), settings.allowClass2Sensors, pinLength)
            accountStore.storeNewAccount(account)
        } else {
            // The flag is written only for this aaid, and only when the current setting differs
            // from the stored value, so repeat registrations cause no redundant writes.
            if (aaid == "F1D0#0003" && settings.allowClass2Sensors != accountIfAlreadyStored.allowClass2Sensors) {
                accountStore.updateAllowClass2Sensors(username, settings.allowClass2Sensors)
            }
            // The PIN length is updated only for this aaid. Registrations with other
            // authenticators leave the stored value unchanged.
            if (aaid == "F1D0#0001") {
                accountStore.updateAccountPinLength(username, pinLength)
            }
        }
    }

    /**
     * Last step before the SDK runs. The redeem URL host must pass configUrlService.checkHost;
     * otherwise an invalid-host failure is posted and the flag cleared. The token is used only if
     * the SDK takes the registration branch, where it goes into DeviceInformation together with
     * the device name.
     */
    private fun doOutOfBandOperation(token: String?, outOfBandPayload: OutOfBandPayload, isQrCode: Boolean, correlationId: String) {
        val redeemUrl = outOfBandPayload.redeemData().redeemUrl()
        val host = redeemUrl.host

        // host!! throws if the redeem URL has no host. Only NOT_WHITE_LIST_COMPLIANT stops the
        // flow; every other result continues.
        val result = configUrlService.checkHost(host!!)

        if (result == ConfigUrlService.CheckHostResult.NOT_WHITE_LIST_COMPLIANT) {
            handleRedeemUrlHostNotInWhiteList()
            userInteractionDelegate.operationInProgress = AppUserInteractionDelegate.OperationInProgress.NONE
            // The failure event reports the SDK's configured base host, not the rejected redeem
            // host; the result name goes into the message.
            Ln.appCenterEvent(AppCenterEvent.OutOfBandOperationFailed(
                correlationId = correlationId,
                operationHost = sdkConfiguration.baseUrl().host,
                userAgent = customUserAgentHeaderProvider.userAgent(),
                message = "Invalid redeem URL host: ${result.name}"
            ))
            return
        }

        // execute runs on ioDispatcher. Results reach the UI through postValue rather than
        // setValue, so the callbacks do not need to run on the main thread.
        CoroutineScope(ioDispatcher).launch {
            operations()
                .outOfBandOperation()
                .payload(outOfBandPayload)
                .onRegistration { onOutOfBandRegistration(it, DeviceInformation.builder().name(deviceName()).fcmRegistrationToken(token).build(), correlationId, redeemUrl) }
                .onAuthentication { onOutOfBandAuthentication(it, outOfBandPayload, correlationId) }
                .onError { onOutOfBandPayloadError(it, outOfBandPayload, isQrCode, correlationId) }
                .execute()
        }
    }

    /**
     * Prepares the delegate's context before execute: reset with the correlation id, then the
     * redemption URL, the operation type, and the number-matching content from the payload, which
     * is null when the payload has none. The delegate serves as account selector, authenticator
     * selector and every verifier, so all prompts go through it. Error and success go to the
     * shared handlers with the host captured here.
     */
    internal fun onOutOfBandAuthentication(outOfBandAuthentication: OutOfBandAuthentication, outOfBandPayload: OutOfBandPayload, correlationId: String) {
        val redeemUrl = outOfBandPayload.redeemData().redeemUrl()
        val operationHost = redeemUrl.host!!

        Ln.appCenterEvent(AppCenterEvent.OutOfBandAuthenticationStarted(
            correlationId = correlationId,
            operationHost = operationHost,
            userAgent = customUserAgentHeaderProvider.userAgent()
        ))

        // Called before the fields below are assigned, so the reset cannot clear the values set
        // for this operation.
        userInteractionDelegate.userInteractionContext.reset(correlationId)
        userInteractionDelegate.userInteractionContext.redemptionUrl = redeemUrl
        userInteractionDelegate.userInteractionContext.operation = FidoUafOperation.AUTHENTICATION
        userInteractionDelegate.userInteractionContext.numberMatchingContent =
            extractOutOfBandPayloadData(outOfBandPayload, gson)?.channelLinking?.content

        userInteractionDelegate.operationInProgress = AppUserInteractionDelegate.OperationInProgress.AUTHENTICATION

        outOfBandAuthentication
            .addRequestHeadersIfNeeded(httpHeaderUtils, correlationId)
            .accountSelector(userInteractionDelegate)
            .authenticatorSelector(userInteractionDelegate)
            .pinUserVerifier(userInteractionDelegate)
            .passwordUserVerifier(userInteractionDelegate)
            .biometricUserVerifier(userInteractionDelegate)
            .fingerprintUserVerifier(userInteractionDelegate)
            .devicePasscodeUserVerifier(userInteractionDelegate)
            .onError { onFailedOutOfBandAuthentication(it, correlationId, operationHost) }
            .onSuccess { onSuccessfulOutOfBandOperation(false, correlationId, redeemUrl) }
            .execute()
    }

    /**
     * Same preparation as for authentication but without number matching. The registration also
     * carries the device information and three settings flags read at this moment, and it uses
     * enrollers for PIN and password where authentication uses verifiers.
     */
    internal fun onOutOfBandRegistration(outOfBandRegistration: OutOfBandRegistration, deviceInformation: DeviceInformation, correlationId: String, redemptionUrl: URI) {
        val operationHost = redemptionUrl.host!!
        Ln.appCenterEvent(AppCenterEvent.OutOfBandRegistrationStarted(
            correlationId = correlationId,
            operationHost = operationHost,
            userAgent = customUserAgentHeaderProvider.userAgent()
        ))

        userInteractionDelegate.userInteractionContext.reset(correlationId)
        userInteractionDelegate.userInteractionContext.redemptionUrl = redemptionUrl
        userInteractionDelegate.userInteractionContext.operation = FidoUafOperation.REGISTRATION

        userInteractionDelegate.operationInProgress = AppUserInteractionDelegate.OperationInProgress.REGISTRATION

        outOfBandRegistration
            .deviceInformation(deviceInformation)
            .allowClass2Sensors(settings.allowClass2Sensors)
            .allowDevicePasscodeAsFallback(settings.allowDevicePasscodeAsFallback)
            .invalidateOnNewOsBiometrics(settings.biometricCredentialsRemovedUponChange)
            .addRequestHeadersIfNeeded(httpHeaderUtils, correlationId)
            .authenticatorSelector(userInteractionDelegate)
            .pinEnroller(userInteractionDelegate)
            .passwordEnroller(userInteractionDelegate)
            .biometricUserVerifier(userInteractionDelegate)
            .fingerprintUserVerifier(userInteractionDelegate)
            .devicePasscodeUserVerifier(userInteractionDelegate)
            .onError { onFailedOutOfBandRegistration(it, correlationId, operationHost) }
            .onSuccess { onSuccessfulOutOfBandOperation(true, correlationId, redemptionUrl) }
            .execute()
    }

    /**
     * Handles an error from the SDK's out-of-band operation itself, before any registration or
     * authentication callback. The title is the authentication title for JOSE payloads and the
     * generic one otherwise. The boolean passed on is true for any QR scan or whenever accounts
     * exist; for example, a link with no stored accounts gives false.
     */
    internal fun onOutOfBandPayloadError(error: OutOfBandOperationError, outOfBandPayload: OutOfBandPayload, isQrCode: Boolean, correlationId: String) {
        Ln.appCenterEvent(AppCenterEvent.OutOfBandOperationFailed(
            correlationId = correlationId,
            operationHost = extractRedeemUrlHost(outOfBandPayload),
            userAgent = customUserAgentHeaderProvider.userAgent(),
            error = error
        ))
        userInteractionDelegate.operationInProgress = AppUserInteractionDelegate.OperationInProgress.NONE
        val titleRes = if (outOfBandPayload.contentType() == ContentType.JOSE) R.string.error_screen_authentication_title else R.string.error_screen_title
        authenticationLiveData.postValue(FidoOperationResult.Failure(titleRes, ResourcesForFailure.OutOfBandOperation(error, isQrCode || accountStore.accounts.isNotEmpty()), error.description()))
    }

    /**
     * Logs and posts a fixed invalid-host failure; the caller clears operationInProgress
     * afterwards.
     */
    private fun handleRedeemUrlHostNotInWhiteList() {
        Ln.w(TAG, "The redeem URL host is not white list compliant")
        authenticationLiveData.postValue(FidoOperationResult.Failure(R.string.error_invalid_host_title, ResourcesForFailure.UndefinedOperation(R.string.error_host_not_in_white_list), null))
    }

    /**
     * Used for analytics events. Because the return type is non-null, a redeem URL without a host
     * throws here.
     */
    private fun extractRedeemUrlHost(outOfBandPayload: OutOfBandPayload): String = outOfBandPayload.redeemData().redeemUrl().host

    /**
     * Clears operationInProgress first, then branches. For a registration it reads back the
     * authenticator and username the delegate recorded during the flow; the !! requires both to be
     * set. It then stores or updates the account, syncs local data and only after that posts
     * success. For an authentication it posts success at once, with only a title.
     */
    private fun onSuccessfulOutOfBandOperation(isRegistration: Boolean, correlationId: String, redemptionUrl: URI) {
        userInteractionDelegate.operationInProgress = AppUserInteractionDelegate.OperationInProgress.NONE
        if (isRegistration) {
            val operationHost = redemptionUrl.host
            Ln.appCenterEvent(AppCenterEvent.OutOfBandRegistrationSucceeded(
                correlationId = correlationId,
                operationHost = operationHost,
                userAgent = customUserAgentHeaderProvider.userAgent()
            ))
            Ln.d(TAG, "OutOfBandRegistration succeeded.")
            val aaid = userInteractionDelegate.userInteractionContext.lastSelectedAuthenticator!!.aaid
            val username = userInteractionDelegate.userInteractionContext.lastUsername!!
            // providedPinLength is passed whatever authenticator was chosen; it is stored only for
            // a new account or for the PIN-length aaid checked above.
            addAccountToStoreAndUpdateBaseUrlAfterRegistrationIfNeeded(username, aaid, redemptionUrl, userInteractionDelegate.userInteractionContext.providedPinLength)
            // Success is posted only after the sync, so observers see the account store already
            // updated with this registration.
            updateSettingsAndAccountStoreWithLocalData {
                registrationLiveData.postValue(
                    FidoOperationResult.Success(
                        R.string.success_screen_registration_title,
                        FidoOperationData.RegistrationResult(username, aaid)
                    )
                )
            }
        } else {
            val operationHost = redemptionUrl.host
            Ln.appCenterEvent(AppCenterEvent.OutOfBandAuthenticationSucceeded(
                correlationId = correlationId,
                operationHost = operationHost,
                userAgent = customUserAgentHeaderProvider.userAgent()
            ))
            Ln.d(TAG, "OutOfBandAuthentication succeeded.")

            authenticationLiveData.postValue(
                FidoOperationResult.Success(
                    R.string.success_screen_authentication_title
                )
            )
        }
    }

    /**
     * Logs the failure and clears the flag. The recorded username and aaid may both be null here
     * and are passed on as they are. localCleanUpUtils decides on deletion on the IO dispatcher,
     * and the failure is posted on the main thread afterwards.
     */
    private fun onFailedOutOfBandRegistration(error: OperationError, correlationId: String, operationHost: String) {
        Ln.appCenterEvent(AppCenterEvent.OutOfBandRegistrationFailed(
            correlationId = correlationId,
            operationHost = operationHost,
            userAgent = customUserAgentHeaderProvider.userAgent(),
            error = error
        ))
        Ln.e(TAG, error.cause().orElse(null), "OutOfBandRegistration failed with: $error")

        userInteractionDelegate.operationInProgress = AppUserInteractionDelegate.OperationInProgress.NONE

        val username = userInteractionDelegate.userInteractionContext.lastUsername
        val authenticatorAaid = userInteractionDelegate.userInteractionContext.lastSelectedAuthenticator?.aaid

        // Kept in a lambda so it runs only after the cleanup has completed.
        val postFailure = {
            registrationLiveData.postValue(
                FidoOperationResult.Failure(
                    R.string.error_screen_title,
                    ResourcesForFailure.Registration(error, authenticatorAaid, operationHost),
                    error.description()
                )
            )
        }
        deleteAuthenticatorIfNeededAfterErrorAndUpdateSettings(
            error,
            username,
            authenticatorAaid,
            correlationId,
            operationHost
        ) { postFailure() }
    }

    /**
     * Mirrors the registration failure handler, but the failure resources get no host, and the
     * result goes to authenticationLiveData with the authentication title.
     */
    private fun onFailedOutOfBandAuthentication(error: OperationError, correlationId: String, operationHost: String) {
        Ln.appCenterEvent(AppCenterEvent.OutOfBandAuthenticationFailed(
            correlationId = correlationId,
            operationHost = operationHost,
            userAgent = customUserAgentHeaderProvider.userAgent(),
            error = error
        ))
        Ln.e(TAG, error.cause().orElse(null), "OutOfBandAuthentication failed with: $error")

        userInteractionDelegate.operationInProgress = AppUserInteractionDelegate.OperationInProgress.NONE

        val username = userInteractionDelegate.userInteractionContext.lastUsername
        val authenticatorAaid = userInteractionDelegate.userInteractionContext.lastSelectedAuthenticator?.aaid

        deleteAuthenticatorIfNeededAfterErrorAndUpdateSettings(
            error,
            username,
            authenticatorAaid,
            correlationId,
            operationHost
        ) {
            authenticationLiveData.postValue(
                FidoOperationResult.Failure(
                    R.string.error_screen_authentication_title,
                    ResourcesForFailure.Authentication(error, authenticatorAaid),
                    error.description()
                )
            )
        }
    }

    /**
     * The sync runs on ioDispatcher and the callback then runs on the main dispatcher. If the sync
     * throws, the exception ends the coroutine before the callback, so nothing is posted.
     */
    private fun updateSettingsAndAccountStoreWithLocalData(toExecuteOnMainThreadWhenComplete: () -> Unit) {
        CoroutineScope(Dispatchers.Main).launch {
            withContext(ioDispatcher) {
                localCleanUpUtils.syncSettingsAndAccountStoreWithLocalData(localData())
            }
            toExecuteOnMainThreadWhenComplete()
        }
    }

    /**
     * Cancellation is left entirely to the delegate; this ViewModel changes no state of its own
     * here.
     */
    fun cancelRunningOperation() {
        userInteractionDelegate.cancel()
    }

    fun pauseOngoingBiometricAuthentication() {
        userInteractionDelegate.pauseOngoingBiometricAuthentication()
    }

    fun resumeOngoingBiometricAuthentication() {
        userInteractionDelegate.resumeOngoingBiometricAuthentication()
    }

    /**
     * Both public entry points call showLoadingScreen through this helper, so set it before
     * calling them.
     */
    fun setUiHelper(uiHelper: UiHelper) {
        userInteractionDelegate.uiHelper = uiHelper
    }

    fun setNavigationForUserInteractionDelegate(navController: NavController) {
        userInteractionDelegate.navController = navController
    }

    /**
     * The equality check keeps a controller attached by a newer screen from being cleared when an
     * older screen detaches. The fragment manager and lifecycle owner removals below follow the
     * same rule.
     */
    fun removeNavigationForUserInteractionDelegate(navController: NavController) {
        // Only remove it if it is still the same object
        if (userInteractionDelegate.navController == navController) {
            userInteractionDelegate.navController = null
        }
    }

    fun setFragmentManagerForUserInteractionDelegate(fragmentManager: FragmentManager) {
        userInteractionDelegate.fragmentManager = fragmentManager
    }

    fun removeFragmentManagerForUserInteractionDelegate(fragmentManager: FragmentManager) {
        // Only remove it if it is still the same object
        if (userInteractionDelegate.fragmentManager == fragmentManager) {
            userInteractionDelegate.fragmentManager = null
        }
    }

    fun setLifecycleOwnerForUserInteractionDelegate(lifecycleOwner: LifecycleOwner) {
        userInteractionDelegate.lifecycleOwner = lifecycleOwner
    }

    fun removeLifecycleOwnerForUserInteractionDelegate(lifecycleOwner: LifecycleOwner) {
        // Only remove it if it is still the same object
        if (userInteractionDelegate.lifecycleOwner == lifecycleOwner) {
            userInteractionDelegate.lifecycleOwner = null
        }
    }

    /**
     * The observer is tied to lifecycleOwner, so LiveData delivers only while that owner is active
     * and drops the observer when the owner is destroyed.
     */
    fun listenForPushNotifications(lifecycleOwner: LifecycleOwner, pushNotificationHandler: (RemoteMessage) -> Unit) {
        firebaseTokenManager.incomingMessage.observe(lifecycleOwner, Observer { pushNotificationHandler(it) })
    }

    /**
     * removeObservers clears every observer registered with this owner on incomingMessage, not
     * only the handler added above.
     */
    fun stopListeningForPushNotifications(lifecycleOwner: LifecycleOwner) {
        firebaseTokenManager.incomingMessage.removeObservers(lifecycleOwner)
    }

    /**
     * The client is fetched from the factory on every call rather than held in this class;
     * localData below does the same.
     */
    internal fun operations(): Operations {
        return mobileAuthenticationClientFactory.mobileAuthenticationClient().operations()
    }

    internal fun localData(): LocalData {
        return mobileAuthenticationClientFactory.mobileAuthenticationClient().localData()
    }

    /**
     * Same main and IO split as the settings sync: the deletion decision runs on ioDispatcher,
     * then the callback runs on the main thread. If the cleanup throws, the failure result is
     * never posted.
     */
    private fun deleteAuthenticatorIfNeededAfterErrorAndUpdateSettings(
        error: OperationError,
        username: String?,
        authenticatorAaid: String?,
        correlationId: String,
        operationHost: String,
        toExecuteOnMainThreadWhenComplete: () -> Unit
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            withContext(ioDispatcher) {
                localCleanUpUtils.deleteAuthenticatorIfNeededAfterError(error, username, authenticatorAaid, correlationId, operationHost)
            }
            toExecuteOnMainThreadWhenComplete()
        }
    }

    companion object {
        private const val TAG = "MainActivityViewModel"
    }
}
