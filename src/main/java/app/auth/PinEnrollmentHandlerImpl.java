/*
 * PIN enrollment handler whose cancel and pin calls each hand a task to CountDownGate.runOnce. The
 * static storePinOn and completeOn methods let other package classes set the private PIN and
 * finished flag. Both are read back through synchronized getters, and getPinOptional stays empty
 * until a PIN is stored.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.pin.PinEnrollmentHandler;
import ch.nevis.mobile.sdk.api.util.Optional;

import java.util.Objects;

class PinEnrollmentHandlerImpl extends CountDownGate implements PinEnrollmentHandler {
    private char[] pinChars;
    private boolean finished;

    public static void storePinOn(PinEnrollmentHandlerImpl pinEnrollmentHandlerImpl, char[] cArr) {
        pinEnrollmentHandlerImpl.storePin(cArr);
    }

    private void storePin(char[] cArr) {
        // A null array is rejected, so pinChars is null only before the first store. The caller's
        // array is kept by reference.
        Objects.requireNonNull(cArr);
        this.pinChars = cArr;
    }

    public static void completeOn(PinEnrollmentHandlerImpl pinEnrollmentHandlerImpl) {
        pinEnrollmentHandlerImpl.complete();
    }

    private void complete() {
        this.finished = true;
    }

    @Override // ch.nevis.mobile.sdk.api.operation.pin.PinEnrollmentHandler
    public synchronized void cancel() {
        // This inner block re-enters the monitor that the synchronized method already holds.
        synchronized (this) {
            runOnce(new DelegatingRunnable3(this));
        }
    }

    @Override // ch.nevis.mobile.sdk.api.operation.pin.PinEnrollmentHandler
    public synchronized void pin(char[] cArr) {
        synchronized (this) {
            runOnce(new DecodeTask(this, cArr));
        }
    }

    synchronized boolean isFinished() {
        return this.finished;
    }

    synchronized Optional<char[]> getPinOptional() {
        return Optional.ofNullable(this.pinChars);
    }
}
