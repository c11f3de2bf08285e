/*
 * Static facade over ProtectionStatuses for password authenticator statuses: locked out, unlocked
 * and last attempt failed, each forwarding its arguments unchanged and returning the delegate's
 * result.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.password.PasswordAuthenticatorProtectionStatus;

public class PasswordAuthenticatorProtectionStatuses {
    public static PasswordAuthenticatorProtectionStatus passwordLockedOut() {
        return ProtectionStatuses.passwordLockedOut();
    }
    public static PasswordAuthenticatorProtectionStatus passwordUnlocked() {
        return ProtectionStatuses.passwordUnlocked();
    }
    public static PasswordAuthenticatorProtectionStatus passwordLastAttemptFailed(int p0, long p1) {
        return ProtectionStatuses.passwordLastAttemptFailed(p0, p1);
    }
}
