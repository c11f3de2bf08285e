/*
 * Groups the failure kinds of a device-information change as marker subinterfaces of one error
 * type, so a caller tells them apart with instanceof checks; none of them carries extra data.
 */
package ch.nevis.mobile.sdk.api.operation.outofband;

import ch.nevis.mobile.sdk.api.MobileAuthenticationClientError;

public interface DeviceInformationChangeError extends MobileAuthenticationClientError {
    interface ClockSkewTooBig extends DeviceInformationChangeError {}

    interface NameAlreadyExists extends DeviceInformationChangeError {}

    interface NetworkError extends DeviceInformationChangeError {}

    interface NoDeviceLockError extends DeviceInformationChangeError {}

    interface NotFound extends DeviceInformationChangeError {}
}
