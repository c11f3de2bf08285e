package app.auth;

/**
 * Authentication result typed to NetworkAuthenticationError that routes withException and invoke
 * through one dispatcher.
 */
public abstract class WrappedError extends AuthenticationResult2<NetworkAuthenticationError> {

    private Object dispatchError(int operationId, Object... args) {
        // The reduced id, not the original, goes on to super.invoke, so the parent receives the
        // remainder modulo the MersenneTwister-derived key.
        int reduced = operationId % (0xf15ead13 ^ MersenneTwister.nextInt());
        switch (reduced) {
            case 1:
                // Calls the parent's withException directly; calling the override here would
                // re-enter this dispatcher without end.
                return super.withException((Exception) args[0]);
        }

        return super.invoke(reduced, args);
    }

    @Override
    public AuthenticationResult2 withException(Exception e) {
        return (AuthenticationResult2) dispatchError(70029, e);
    }

    @Override
    public Object invoke(int operationId, Object... args) {
        return dispatchError(operationId, args);
    }
}
