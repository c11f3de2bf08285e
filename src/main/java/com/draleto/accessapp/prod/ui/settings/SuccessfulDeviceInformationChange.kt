package com.draleto.accessapp.prod.ui.settings

import ch.nevis.mobile.sdk.api.operation.outofband.DeviceInformationChangeError
import ch.nevis.mobile.sdk.api.util.Optional

/**
 * Posted on the same stream as the change errors when the device information change succeeded.
 */
class SuccessfulDeviceInformationChange : DeviceInformationChangeError {

    override fun description() = ""

    override fun cause(): Optional<Exception> = Optional.empty()
}
