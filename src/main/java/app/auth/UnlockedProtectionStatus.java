/*
 * Base for the SDK's unlocked protection status; instance() returns a new DefaultUnlockedStatus on
 * every call rather than a shared object.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.password.PasswordAuthenticatorProtectionStatus;

public abstract class UnlockedProtectionStatus implements PasswordAuthenticatorProtectionStatus.Unlocked {

    protected UnlockedProtectionStatus() {
    }

    static UnlockedProtectionStatus instance() {
        return createInstance();
    }

    private static UnlockedProtectionStatus createInstance() {
        return new DefaultUnlockedStatus();
    }
}
