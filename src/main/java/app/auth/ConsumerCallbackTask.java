/*
 * When run, the stored response is passed to the stored consumer through
 * RequestCallback4.notifySuccess. This happens only if the opcode's remainder modulo the
 * MersenneTwister-derived value is 1968; otherwise run does nothing.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Consumer;

public final class ConsumerCallbackTask implements Runnable {
    public final Consumer consumer;

    public final AuthResponse response;

    public ConsumerCallbackTask(Consumer consumer, AuthResponse authResponse) {
        this.consumer = consumer;
        this.response = authResponse;
    }

    @Override
    public final void run() {
        dispatch(184541, new Object[0]);
    }

    private Object dispatch(int opcode, Object... args) {
        // Any remainder other than 1968 skips the callback silently.
        if (opcode % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1968) {
            return null;
        }
        RequestCallback4.notifySuccess(this.consumer, this.response);
        return null;
    }

    public Object dispatchPublic(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
