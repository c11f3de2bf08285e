/*
 * Packs a PIN change (the PIN, a PinChanger, and success and error callbacks) together with a
 * ConsumerNotifier so it can run later as a Runnable. run passes all five stored values,
 * unchanged, to the static ConsumerNotifier.changePinAsync.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.pin.PinChanger;
import ch.nevis.mobile.sdk.api.util.Consumer;

/**
 * Runnable that hands a PIN change and its callbacks to {@link ConsumerNotifier}.
 */
public final class PinChangeRunner implements Runnable {
    public final ConsumerNotifier executor;
    public final String pin;
    public final PinChanger changer;
    public final Runnable onComplete;
    public final Consumer onError;

    public PinChangeRunner(ConsumerNotifier executor, String pin, PinChanger changer, Runnable onComplete, Consumer onError) {
        this.executor = executor;
        this.pin = pin;
        this.changer = changer;
        this.onComplete = onComplete;
        this.onError = onError;
    }

    @Override
    public void run() {
        // Every run call starts the change again with the same final arguments.
        ConsumerNotifier.changePinAsync(executor, pin, changer, onComplete, onError);
    }
}
