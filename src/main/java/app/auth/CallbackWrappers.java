package app.auth;

import ch.nevis.mobile.sdk.api.operation.AuthenticationError;
import ch.nevis.mobile.sdk.api.operation.OperationError;
import ch.nevis.mobile.sdk.api.util.Consumer;

import java.util.Objects;

/**
 * Wraps error consumers into {@link SessionCallback} instances.
 */
public class CallbackWrappers {

    private CallbackWrappers() {
    }

    public static Object invokeOperation(int opcode, Object... args) {
        switch (opcode % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 2: {
                Consumer consumer = (Consumer) args[0];
                Objects.requireNonNull(consumer);
                return new AuthenticationCallback(consumer);
            }
            case 3: {
                Consumer consumer = (Consumer) args[0];
                Objects.requireNonNull(consumer);
                return new SessionListenerAdapter(consumer);
            }
            default:
                return null;
        }
    }

    /**
     * Wraps an authentication error consumer into a {@link SessionCallback}.
     *
     * @param consumer An authentication error consumer, must not be null.
     * @return SessionCallback
     */
    public static SessionCallback forAuthenticationErrors(final Consumer<AuthenticationError> consumer) {
        return (SessionCallback) invokeOperation(125052, consumer);
    }

    /**
     * Wraps an operation error consumer into a {@link SessionCallback}.
     *
     * @param consumer An operation error consumer, must not be null.
     * @return SessionCallback
     */
    public static SessionCallback forOperationErrors(final Consumer<OperationError> consumer) {
        return (SessionCallback) invokeOperation(202584, consumer);
    }

}
