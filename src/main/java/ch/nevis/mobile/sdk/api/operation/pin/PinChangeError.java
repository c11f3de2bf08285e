/*
 * Failure kinds delivered to PinChange.onError, told apart with instanceof; none of them carries
 * extra data.
 */
package ch.nevis.mobile.sdk.api.operation.pin;

import ch.nevis.mobile.sdk.api.MobileAuthenticationClientError;

public interface PinChangeError extends MobileAuthenticationClientError {
    interface NoDeviceLockError extends PinChangeError {}

    interface PinLocked extends PinChangeError {}

    interface PinNotEnrolled extends PinChangeError {}

    interface UserCanceled extends PinChangeError {}
}
