/*
 * Holds the PIN and confirmation PIN entered for a PIN change, plus a cancelled flag, behind the
 * PinChangeHandler interface. Each entry point passes a fixed opcode to dispatch. dispatch reduces
 * the opcode modulo a value built from MersenneTwister.nextInt() and switches on the remainder.
 * Any remainder it does not match goes to CountDownGate.dispatch. Field reads run under the
 * instance monitor, and pins, cancel and the getters are synchronized, so writers and readers
 * share one lock. The two static helpers go through dispatchStatic to reach the private storePins
 * and cancelPending.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.pin.PinChangeHandler;
import ch.nevis.mobile.sdk.api.util.Optional;

import java.util.Objects;

class PinChangeHandlerImpl extends CountDownGate implements PinChangeHandler {
    /**
     * Only set to true here; no branch in this class resets it to false.
     */
    private boolean cancelled;
    /**
     * Stored as passed rather than copied, so a caller who later changes the array changes the
     * stored PIN too.
     */
    private char[] pin;
    private char[] confirmPin;

    public Object dispatch(int opcode, Object... args) {
        // The divisor depends on what MersenneTwister returns at call time, so that value decides
        // which branch a given opcode reaches.
        int reduced = opcode % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (reduced) {
            case 1:
                synchronized (this) {
                    return this.cancelled;
                }
            case 2:
                synchronized (this) {
                    return Optional.ofNullable(this.confirmPin);
                }
            case 3:
                synchronized (this) {
                    return Optional.ofNullable(this.pin);
                }
            case 10:
                this.cancelled = true;
                break;
            case 11:
                char[] pin = (char[]) args[0];
                char[] confirmPin = (char[]) args[1];
                // A null pin throws NullPointerException before anything is stored, but a null
                // confirmPin is detected only after pin has already been replaced.
                Objects.requireNonNull(pin);
                this.pin = pin;
                Objects.requireNonNull(confirmPin);
                this.confirmPin = confirmPin;
                break;
            case 274:
                synchronized (this) {
                    // Hands the work to the inherited runOnce while this monitor is held, so no
                    // field change can interleave with the handoff.
                    this.runOnce(new OwnerRunnable(this));
                }
                break;
            case 1751:
                char[] enteredPin = (char[]) args[0];
                char[] enteredConfirmPin = (char[]) args[1];
                synchronized (this) {
                    // The entered arrays go to the task as given; this branch does not store them
                    // in the fields.
                    this.runOnce(new CharArrayTask(this, enteredPin, enteredConfirmPin));
                }
                break;
            default:
                // The already reduced value is passed on, not the original opcode.
                return super.dispatch(reduced, args);
        }
        return null;
    }

    private void storePins(char[] pin, char[] confirmPin) {
        this.dispatch(10015, pin, confirmPin);
    }

    public static void setPinsFor(PinChangeHandlerImpl instance, char[] pin, char[] confirmPin) {
        dispatchStatic(197587, instance, pin, confirmPin);
    }

    private void cancelPending() {
        this.dispatch(237605);
    }

    /**
     * Static counterpart of dispatch: args[0] must be a PinChangeHandlerImpl, and for the storing
     * branch args[1] and args[2] must be char arrays, or the casts throw ClassCastException.
     */
    public static Object dispatchStatic(int opcode, Object... args) {
        int reduced = opcode % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (reduced) {
            case 7:
                ((PinChangeHandlerImpl) args[0]).cancelPending();
                break;
            case 8:
                ((PinChangeHandlerImpl) args[0]).storePins((char[]) args[1], (char[]) args[2]);
                break;
            default:
                return null;
        }
        return null;
    }

    public static void cancelPendingFor(PinChangeHandlerImpl instance) {
        dispatchStatic(145065, instance);
    }

    @Override
    public synchronized void cancel() {
        this.dispatch(160338);
    }

    @Override
    public synchronized void pins(char[] pin, char[] confirmPin) {
        this.dispatch(9254, pin, confirmPin);
    }

    synchronized Optional<char[]> getPins() {
        // The unchecked cast relies on the getter branch returning Optional.ofNullable, which is
        // empty while pin is still null.
        return (Optional<char[]>) this.dispatch(112547);
    }

    synchronized Optional<char[]> getConfirmPins() {
        return (Optional<char[]>) this.dispatch(117550);
    }

    public Object dispatchInstance(int opcode, Object... args) {
        return this.dispatch(opcode, args);
    }

    synchronized boolean isCancelled() {
        // Unboxing a null result, which dispatch returns for the write branches, would throw
        // NullPointerException.
        return (Boolean) this.dispatch(245099);
    }
}
