package com.draleto.accessapp.prod.util

import ch.nevis.mobile.sdk.api.localdata.LocalData
import ch.nevis.mobile.sdk.api.operation.OperationError

import com.draleto.accessapp.prod.base.Settings
import com.draleto.accessapp.prod.network.CustomUserAgentHeaderProvider
import com.draleto.accessapp.prod.network.DeviceDescriptionProvider
import com.draleto.accessapp.prod.services.account.AccountStore

/**
 * Deletes credentials from the SDK's local data on the device (never on the server) and brings
 * the settings and the account store in line afterwards.
 */
class LocalCleanUpUtils(
    private val localDataCallback: () -> LocalData,
    private val accountStore: AccountStore,
    private val settings: Settings,
) {
    fun deleteAuthenticator(username: String, authenticatorAaid: String) {
        val localData = localDataCallback()
        localData.deleteAuthenticator(username, authenticatorAaid)
        syncSettingsAndAccountStoreWithLocalData(localData)
    }

    fun deleteAuthenticators(username: String) {
        val localData = localDataCallback()
        localData.deleteAuthenticator(username)
        syncSettingsAndAccountStoreWithLocalData(localData)
    }

    fun syncSettingsAndAccountStoreWithLocalData(localData: LocalData) {
        settings.updateWithDeviceInformation(localData.deviceInformation().orElse(null))
        accountStore.synchronizeWithLocalData()
    }

    /**
     * After a failed operation, deletes the authenticator that can no longer be used: the PIN or
     * password authenticator after a lockout, or the failing authenticator when its keys are gone.
     * Nothing is deleted without a username.
     */
    fun deleteAuthenticatorIfNeededAfterError(
        error: OperationError,
        username: String?,
        authenticatorAaid: String?,
        correlationId: String,
        operationHost: String,
    ) {
        if (username == null) return
        val userAgent = CustomUserAgentHeaderProvider(DeviceDescriptionProvider()).userAgent()
        when {
            error.isPinLockout(authenticatorAaid) -> {
                deleteAuthenticator(username, PIN_AAID)
                Ln.appCenterEvent(AppCenterEvent.PinLockout(correlationId, operationHost, userAgent))
            }
            error.isPasswordLockout(authenticatorAaid) -> {
                deleteAuthenticator(username, PASSWORD_AAID)
                Ln.appCenterEvent(AppCenterEvent.PasswordLockout(correlationId, operationHost, userAgent))
            }
            error.areKeysInvalidated() && authenticatorAaid != null -> {
                deleteAuthenticator(username, authenticatorAaid)
                Ln.appCenterEvent(AppCenterEvent.KeyPermanentlyDeleted(correlationId, operationHost, userAgent, authenticatorAaid))
            }
        }
    }
}
