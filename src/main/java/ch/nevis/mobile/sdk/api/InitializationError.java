/*
 * Groups the errors that can end client initialization: device protection, hardware, a changed
 * lock screen, no device lock and a rooted device.
 */
package ch.nevis.mobile.sdk.api;

import ch.nevis.mobile.sdk.api.MobileAuthenticationClientError;

public interface InitializationError extends MobileAuthenticationClientError {
    interface DeviceProtectionError extends InitializationError {}

    interface HardwareError extends InitializationError {}

    interface LockScreenHasChangedError extends InitializationError {}

    interface NoDeviceLockError extends InitializationError {}

    interface RootedError extends InitializationError {}
}
