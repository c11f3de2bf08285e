/*
 * Changes the device name through the mobile authentication client and logs each stage as an
 * analytics event once per distinct account host. updateDeviceName creates one correlation id and
 * logs a start event for every host. It then builds the device-information-change operation with
 * extra request headers and runs it. The error and success callbacks each log again under the same
 * id and post the outcome to deviceNameChangeLiveData. The stored name changes only on success.
 */
package com.draleto.accessapp.prod.ui.settings

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import ch.nevis.mobile.sdk.api.operation.outofband.DeviceInformationChangeError
import com.draleto.accessapp.prod.base.Settings
import com.draleto.accessapp.prod.fidosdk.factories.MobileAuthenticationClientFactory
import com.draleto.accessapp.prod.network.CustomUserAgentHeaderProvider
import com.draleto.accessapp.prod.network.HttpHeaderUtils
import com.draleto.accessapp.prod.network.addRequestHeadersIfNeeded
import com.draleto.accessapp.prod.services.account.AccountStore
import com.draleto.accessapp.prod.util.AppCenterEvent
import com.draleto.accessapp.prod.util.Ln
import com.draleto.accessapp.prod.util.SingleLiveEvent
import javax.inject.Inject

class DeviceInformationViewModel @Inject constructor(
    private val settings: Settings,
    private val mobileAuthenticationClientFactory: MobileAuthenticationClientFactory,
    private val httpHeaderUtils: HttpHeaderUtils,
    private val accountStore: AccountStore,
    @get:VisibleForTesting
    val customUserAgentHeaderProvider: CustomUserAgentHeaderProvider,
) : ViewModel() {

    /**
     * Backed by settings.deviceName rather than a field; only the success path of updateDeviceName
     * writes it, so a failed change keeps the old name.
     */
    var name: String
        get() = settings.deviceName
        private set(value) { settings.deviceName = value }

    /**
     * Carries either the operation's error or a SuccessfulDeviceInformationChange, so observers
     * tell the outcomes apart by type.
     */
    val deviceNameChangeLiveData = SingleLiveEvent<DeviceInformationChangeError>()

    fun updateDeviceName(newName: String) {
        // The same id goes into the start, failure and success events and into the request
        // headers, so every record of one change can be joined.
        val correlationId = AppCenterEvent.createCorrelationId()
        runInAllServersWithDeviceInformation { host ->
            Ln.appCenterEvent(
                AppCenterEvent.DeviceInformationChangeStarted(
                    correlationId = correlationId,
                    host = host,
                    userAgent = customUserAgentHeaderProvider.userAgent(),
                    type = AppCenterEvent.DeviceInformationChangeStarted.DeviceInformationChangeType.DEVICE_NAME
                )
            )
        }

        // name(newName) only configures the operation; nothing is sent until execute() runs, after
        // both callbacks are attached.
        mobileAuthenticationClientFactory.mobileAuthenticationClient().operations()
            .deviceInformationChange().name(newName)
            .let {
                it.addRequestHeadersIfNeeded(
                    httpHeaderUtils = httpHeaderUtils,
                    correlationId = correlationId
                )
            }
            .onError { cause ->
                runInAllServersWithDeviceInformation { host ->
                    Ln.appCenterEvent(
                        AppCenterEvent.DeviceInformationChangeFailed(
                            correlationId = correlationId,
                            host = host,
                            userAgent = customUserAgentHeaderProvider.userAgent(),
                            cause = cause
                        )
                    )
                }
                deviceNameChangeLiveData.postValue(cause)
            }
            .onSuccess {
                runInAllServersWithDeviceInformation { host ->
                    Ln.appCenterEvent(
                        AppCenterEvent.DeviceInformationChangeSucceeded(
                            correlationId = correlationId,
                            host = host,
                            userAgent = customUserAgentHeaderProvider.userAgent()
                        )
                    )
                }
                // The name is persisted before posting, so an observer that reads name sees the
                // new value.
                name = newName
                deviceNameChangeLiveData.postValue(SuccessfulDeviceInformationChange())
            }
            .execute()
    }

    /**
     * The set merges duplicate hosts, so two accounts on one server log one event; with no
     * accounts nothing is logged, though the operation still runs.
     */
    private fun runInAllServersWithDeviceInformation(loggingCode: (String) -> Unit) {
        val deviceInformationHosts = accountStore
            .getAccounts()
            .map { it.serverBaseUrl.host }
            .toSet()

        deviceInformationHosts.forEach { host -> loggingCode(host) }
    }
}
