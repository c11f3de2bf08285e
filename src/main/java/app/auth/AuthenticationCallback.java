/*
 * Turns a session result into an authentication error for a consumer. onSession passes the error
 * and session provider to dispatch, which converts them with ErrorMapper and hands the result to
 * the wrapped consumer. equals and hashCode also go through dispatch and depend only on that
 * consumer, and invoke exposes dispatch for any opcode.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.authorization.SessionProvider;
import ch.nevis.mobile.sdk.api.operation.AuthenticationError;
import ch.nevis.mobile.sdk.api.util.Consumer;

import java.util.Objects;

class AuthenticationCallback implements SessionCallback {

    /**
     * Receives every converted error; two callbacks are equal exactly when these consumers are
     * equal under Objects.equals.
     */
    private final Consumer<AuthenticationError> consumer;

    AuthenticationCallback(Consumer<AuthenticationError> consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onSession(FidoException error, SessionProvider sessionProvider) {
        dispatch(162484, error, sessionProvider);
    }

    // Routes an opcode to its implementation.
    private Object dispatch(final int opcode, final Object... params) {
        // The case is picked by the remainder of the opcode modulo a value derived from
        // MersenneTwister.nextInt(), so a caller's fixed opcode reaches a case only through that
        // remainder.
        switch (opcode % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 2420: {
                FidoException error = (FidoException) params[0];
                SessionProvider sessionProvider = (SessionProvider) params[1];
                this.consumer.accept(ErrorMapper.toAuthenticationError(error, sessionProvider));
                return null;
            }
            case 1168: { return consumer.hashCode(); }
            case 547: { return (params[0] instanceof AuthenticationCallback) && Objects.equals(consumer, ((AuthenticationCallback) params[0]).consumer); }
        }
        return null;
    }

    @Override
    public boolean equals(Object obj) { return ((Boolean) dispatch(228138, obj)).booleanValue(); }

    @Override
    public int hashCode() { return ((Integer) dispatch(63693)).intValue(); }

    public Object invoke(int opcode, Object... objArr) {
        return dispatch(opcode, objArr);
    }
}
