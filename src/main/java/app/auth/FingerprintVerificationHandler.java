/*
 * A fingerprint user verification handler that records cancellation and completion in two volatile
 * flags. Its cancel and listen requests go through enqueue, which passes them to the inherited
 * runOnce. listenForOsCredentials queues its action first and then returns the listen handler
 * given at construction. The static cancelHandler, releaseHandler and handle methods let other
 * classes set the private flags, and handle does exactly what cancelHandler does. In the code
 * shown, neither flag is ever cleared once it is set.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.userverification.FingerprintUserVerificationHandler;
import ch.nevis.mobile.sdk.api.operation.userverification.OsAuthenticationListenHandler;

import java.util.Objects;

public class FingerprintVerificationHandler extends CountDownGate implements FingerprintUserVerificationHandler {

    /**
     * Volatile, so a flag set on one thread is seen by isCancelled or isCompleted on another.
     */
    private volatile boolean cancelled;
    private volatile boolean completed;
    private final OsAuthenticationListenHandler osListenHandler;

    public FingerprintVerificationHandler(OsAuthenticationListenHandler osAuthenticationListener) {
        // Rejects a null listener at construction, so listenForOsCredentials never returns null.
        this.osListenHandler = Objects.requireNonNull(osAuthenticationListener);
    }

    @Override
    public void cancel() {
        enqueue(new FingerprintCancelAction(this));
    }

    @Override
    public OsAuthenticationListenHandler listenForOsCredentials() {
        enqueue(new FingerprintListenAction(this));
        return this.osListenHandler;
    }

    public boolean isCancelled() {
        return this.cancelled;
    }

    public boolean isCompleted() {
        return this.completed;
    }

    private void doCancel() {
        this.cancelled = true;
    }

    private void doRelease() {
        this.completed = true;
    }

    public static void cancelHandler(final FingerprintVerificationHandler handler) {
        handler.doCancel();
    }

    public static void releaseHandler(final FingerprintVerificationHandler handler) {
        handler.doRelease();
    }

    public static void handle(FingerprintVerificationHandler handler) {
        cancelHandler(handler);
    }
    public void enqueue(FingerprintCancelAction action) {
        runOnce(action);
    }
}
