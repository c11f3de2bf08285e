/*
 * Holds the username, the last recoverable error and the authenticator protection status for a
 * password change, and exposes them through the PasswordChangeContext accessors. The fields are
 * final and set once in the constructor. Each accessor passes a code to one switch, which returns
 * the matching field.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.password.PasswordAuthenticatorProtectionStatus;
import ch.nevis.mobile.sdk.api.operation.password.PasswordChangeContext;
import ch.nevis.mobile.sdk.api.operation.password.PasswordChangeRecoverableError;
import ch.nevis.mobile.sdk.api.util.Optional;

class PasswordChangeContextImpl implements PasswordChangeContext {
    final String username;
    final PasswordAuthenticatorProtectionStatus authenticatorProtectionStatus;
    /**
     * May be null. The accessor wraps it so callers never see null directly.
     */
    final PasswordChangeRecoverableError lastRecoverableError;

    /**
     * The parameter order differs from the field order: username, then error, then status.
     */
    PasswordChangeContextImpl(String username, PasswordChangeRecoverableError lastRecoverableError, PasswordAuthenticatorProtectionStatus authenticatorProtectionStatus) {
        this.username = username;
        this.lastRecoverableError = lastRecoverableError;
        this.authenticatorProtectionStatus = authenticatorProtectionStatus;
    }

    @Override
    public String username() {
        return (String) dispatchImpl(127308);
    }

    @Override
    public PasswordAuthenticatorProtectionStatus authenticatorProtectionStatus() {
        return (PasswordAuthenticatorProtectionStatus) dispatchImpl(112747);
    }

    @Override
    public Optional<PasswordChangeRecoverableError> lastRecoverableError() {
        return (Optional<PasswordChangeRecoverableError>) dispatchImpl(118925);
    }

    private Object dispatchImpl(int __op, Object... __args) {
        switch (__op % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 202: {
                return authenticatorProtectionStatus;
            }
            case 1378: {
                // Wraps the error on every call, so a null field becomes an empty Optional rather
                // than null.
                return Optional.ofNullable(lastRecoverableError);
            }
            case 2258: {
                return this.username;
            }
            default: {
                return null;
            }
        }
    }

    public Object dispatch(int __op, Object... __args) {
        return this.dispatchImpl(__op, __args);
    }
}
