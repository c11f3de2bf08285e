package com.draleto.accessapp.prod.fidosdk

import ch.nevis.mobile.sdk.api.Configuration

import com.draleto.accessapp.prod.services.account.AccountStore
import com.draleto.accessapp.prod.ui.base.NumberMatchingResult

import java.net.URI

import javax.inject.Inject
import javax.inject.Singleton

/**
 * What the app knows about the operation that runs: set when it starts, filled in while the user
 * takes part, and read when it ends. [reset] starts a new operation.
 */
@Singleton
class SdkUserInteractionContext @Inject constructor(
    private val accountStore: AccountStore,
    private val sdkConfiguration: Configuration,
) {
    /**
     * Why a registration was refused before any authenticator was enrolled.
     */
    enum class RegistrationCheckResult { NO_AUTHENTICATORS_AVAILABLE, NEW_ACCOUNT_NOT_SUPPORTED }

    data class SelectedAuthenticator(val aaid: String)

    var correlationId: String = ""
        private set
    var operation: FidoUafOperation? = null
    var redemptionUrl: URI? = null
    var lastUsername: String? = null
    var lastSelectedAuthenticator: SelectedAuthenticator? = null
    var numberMatchingContent: String? = null
    var numberMatchingResult: NumberMatchingResult? = null
    var registrationCheckResult: RegistrationCheckResult? = null
    var providedPinLength: Int = 0

    fun reset(correlationId: String) {
        this.correlationId = correlationId
        operation = null
        redemptionUrl = null
        lastUsername = null
        lastSelectedAuthenticator = null
        numberMatchingContent = null
        numberMatchingResult = null
        registrationCheckResult = null
        providedPinLength = 0
    }

    /**
     * The server of the operation: the redemption URL's host, else the host of the user's account,
     * else the SDK's base URL host.
     */
    fun host(): String =
        redemptionUrl?.host
            ?: accountStore.accounts.firstOrNull { it.username == lastUsername }?.serverBaseUrl?.host
            ?: sdkConfiguration.baseUrl().host
}
