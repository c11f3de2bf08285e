/*
 * Abstract base for the SDK's AuthenticationError implementations. create returns a new
 * AuthErrorBuilder2 typed as WrappedResult, and cause returns the inherited FailureResult2 value.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.AuthenticationError;
import ch.nevis.mobile.sdk.api.util.Optional;

/**
 * Base class for {@link ch.nevis.mobile.sdk.api.operation.AuthenticationError} implementations.
 */
public abstract class AuthenticationFailure extends FailureResult2 implements AuthenticationError {

    protected AuthenticationFailure() {
        super();
    }

    public static WrappedResult create() {
        return new AuthErrorBuilder2();
    }

    @Override
    public Optional cause() {
        return super.cause();
    }

}
