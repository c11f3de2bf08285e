/*
 * Abstract base for password user-verification contexts: subclasses supply the next operation step
 * and the last recoverable error, which lastRecoverableError wraps in the SDK Optional.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.userverification.PasswordUserVerificationContext;
import ch.nevis.mobile.sdk.api.operation.userverification.PasswordUserVerificationError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class PasswordVerificationContextBase implements PasswordUserVerificationContext {

    protected PasswordVerificationContextBase() {}

    /**
     * Static factory that hands back a new PasswordAuthenticatorBuilder typed as a
     * PasswordVerificationStep.
     */
    public static PasswordVerificationStep createBuilder() {
        return new PasswordAuthenticatorBuilder();
    }

    public abstract PasswordVerificationStep newOperation();

    abstract PasswordUserVerificationError findRecoverableError();

    @Override
    public Optional<PasswordUserVerificationError> lastRecoverableError() {
        // A null from findRecoverableError becomes an empty Optional through ofNullable.
        return Optional.ofNullable(findRecoverableError());
    }

    public Object dispatch(int op, Object... args) {
        return null;
    }
}
