/*
 * Starts an out-of-band operation for a payload, adds request headers that carry the correlation
 * id, and routes the outcome to the view model. An authentication, a registration or an error each
 * goes to its own model handler. The operation only begins when execute() runs, after all three
 * handlers are attached.
 */
package com.draleto.accessapp.prod.ui.mainactivity

import ch.nevis.mobile.sdk.api.localdata.DeviceInformation
import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandPayload
import com.draleto.accessapp.prod.network.addRequestHeadersIfNeeded
import java.net.URI

private fun executeOutOfBandOperation(
    model: MainActivityViewModel,
    token: String,
    outOfBandPayload: OutOfBandPayload,
    correlationId: String,
    redemptionUrl: URI,
    isQrCode: Boolean
) {
    // The builder is only built inside the registration handler, so the device name and push token
    // are bundled only when a registration arrives.
    val deviceInformationBuilder = DeviceInformation.builder()
        .name(model.deviceName())
        .fcmRegistrationToken(token)

    model.operations().outOfBandOperation().payload(outOfBandPayload).addRequestHeadersIfNeeded(
        model.httpHeaderUtils,
        correlationId
    ).apply {
        onAuthentication { authentication ->
            model.onOutOfBandAuthentication(
                authentication,
                outOfBandPayload,
                correlationId
            )
        }.onRegistration { registration ->
            val deviceInformation = deviceInformationBuilder.build()
            model.onOutOfBandRegistration(
                registration,
                deviceInformation,
                correlationId,
                redemptionUrl
            )
        }.onError { error ->
            model.onOutOfBandPayloadError(error, outOfBandPayload, isQrCode, correlationId)
        }.execute()
    }
}
