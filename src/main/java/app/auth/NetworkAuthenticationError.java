/*
 * Error type that both the network-error and the authentication-error interfaces accept, built
 * through a factory, with cause() taken from the superclass.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.AuthenticationError;
import ch.nevis.mobile.sdk.api.operation.OperationError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class NetworkAuthenticationError extends FailureResult2 implements OperationError.NetworkError, AuthenticationError {

    protected NetworkAuthenticationError() {}

    public static WrappedError create() {
        return new ErrorResultBuilder2();
    }

    @Override
    public Optional cause() {
        return super.cause();
    }
}
