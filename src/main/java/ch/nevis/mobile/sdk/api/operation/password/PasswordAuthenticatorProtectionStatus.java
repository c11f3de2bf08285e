/*
 * Three states of the password authenticator; only LastAttemptFailed carries data, namely the
 * remaining retry count and a cool-down in seconds.
 */
package ch.nevis.mobile.sdk.api.operation.password;

public interface PasswordAuthenticatorProtectionStatus {
    interface Unlocked extends PasswordAuthenticatorProtectionStatus {}

    interface LockedOut extends PasswordAuthenticatorProtectionStatus {}

    interface LastAttemptFailed extends PasswordAuthenticatorProtectionStatus {
        int remainingRetries();

        long coolDownTimeInSeconds();
    }
}
