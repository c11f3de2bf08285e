/*
 * Mirrors the password protection status: unlocked, locked out, or last attempt failed with the
 * retries left and a cool-down in seconds.
 */
package ch.nevis.mobile.sdk.api.operation.pin;

public interface PinAuthenticatorProtectionStatus {
    interface Unlocked extends PinAuthenticatorProtectionStatus {}

    interface LockedOut extends PinAuthenticatorProtectionStatus {}

    interface LastAttemptFailed extends PinAuthenticatorProtectionStatus {
        int remainingRetries();

        long coolDownTimeInSeconds();
    }
}
