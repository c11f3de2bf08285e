/*
 * Abstract description of what a session supplies: error consumer, response factory, cancel
 * action, headers, enrollment-status options, label, cookie transport and request builder.
 * Subclasses implement these. The static dispatch returns a new ResultActionImpl when the reduced
 * opcode equals 12, and null otherwise. getFactory casts that result to RequestBuilder20.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.OperationError;
import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.util.Consumer;

import java.util.Set;

public abstract class SessionBase {
    protected SessionBase() {
    }

    static RequestBuilder20 getFactory() {
        return (RequestBuilder20) dispatch(100052);
    }

    public static Object dispatch(int opcode, Object... args) {
        int modulus = MersenneTwister.nextInt() ^ 0xf15ead13;
        if (opcode % modulus != 12) {
            return null;
        }
        // Each matching call builds a fresh instance; nothing is cached between calls.
        return new ResultActionImpl();
    }

    abstract Consumer<OperationError> getErrorConsumer();

    abstract AuthResponse getResultFactory();

    abstract Runnable getCancelAction();

    abstract RequestHeaders getHeaders();

    abstract Set<EnrollmentStatus> getOptions();

    abstract String getLabel();

    public abstract Object dispatchInstance(int opcode, Object... args);

    abstract HttpCookieTransport getKeyStoreProvider();

    abstract RequestBuilder20 getState();
}
