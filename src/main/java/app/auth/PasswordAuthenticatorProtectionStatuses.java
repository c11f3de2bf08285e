package app.auth;

import ch.nevis.mobile.sdk.api.operation.password.PasswordAuthenticatorProtectionStatus;

public class PasswordAuthenticatorProtectionStatuses {
    public static PasswordAuthenticatorProtectionStatus passwordLockedOut() {
        return null;
    }
    public static PasswordAuthenticatorProtectionStatus passwordUnlocked() {
        return null;
    }
    public static PasswordAuthenticatorProtectionStatus passwordLastAttemptFailed(int p0, long p1) {
        return null;
    }
}
