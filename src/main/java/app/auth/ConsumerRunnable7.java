/*
 * Defers reporting an error to a consumer: run passes both fields to DeviceInfoSyncer.reportError
 * when the dispatch remainder equals 1968, and does nothing otherwise.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Consumer;

public final class ConsumerRunnable7 implements Runnable {

    /**
     * Receiver of the report, kept as given.
     */
    public final Consumer consumer;

    /**
     * Passed with the consumer to reportError.
     */
    public final FidoException callbackTarget;

    public ConsumerRunnable7(Consumer consumer, FidoException callbackTarget) {
        this.consumer = consumer;
        this.callbackTarget = callbackTarget;
    }

    @Override
    public final void run() {
        dispatch(137022);
    }

    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1968: {
                DeviceInfoSyncer.reportError(consumer, callbackTarget);
                return null;
            }
            default:
                return null;
        }
    }

    public Object invokeOperation(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
