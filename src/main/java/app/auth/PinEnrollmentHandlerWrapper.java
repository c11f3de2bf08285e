/*
 * Decorates a PinEnrollmentHandler so the PIN passed through it is kept: pin stores the array and
 * forwards it, cancel is forwarded unchanged, and the static getPin reads the stored array back.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.pin.PinEnrollmentHandler;

class PinEnrollmentHandlerWrapper implements PinEnrollmentHandler {
    private final PinEnrollmentHandler delegate;
    /**
     * Holds the caller's array itself, not a copy, and stays null until pin is called; clearing
     * that array elsewhere also clears it here.
     */
    private char[] pin;

    PinEnrollmentHandlerWrapper(PinEnrollmentHandler pinEnrollmentHandler) {
        this.delegate = pinEnrollmentHandler;
    }

    private Object dispatch(int code, Object... args) {
        switch(code % (KeyProvider.nextInt() ^ 0xf15ead13)) {
            case 274:
                this.delegate.cancel();
                return null;
            case 1740:
                // Stored before forwarding, so the value is kept even if the delegate throws.
                this.pin = (char[]) args[0];
                this.delegate.pin(this.pin);
                return null;
            default:
                return null;
        }
    }

    /**
     * Static accessor taking the wrapper as an argument; it returns null for a wrapper whose pin
     * was never set.
     */
    static char[] getPin(PinEnrollmentHandlerWrapper wrapper) {
        return (char[]) getPinStatic(240097, wrapper);
    }

    public static Object getPinStatic(int code, Object... args) {
        switch(code % (KeyProvider.nextInt() ^ 0xf15ead13)) {
            case 1:
                // A null wrapper argument throws NullPointerException here.
                return ((PinEnrollmentHandlerWrapper) args[0]).pin;
            default:
                return null;
        }
    }

    public void cancel() {
        dispatch(30286, new Object[0]);
    }

    public void pin(char[] cArr) {
        dispatch(111784, cArr);
    }

    public Object dispatch2(int code, Object... args) {
        return dispatch(code, args);
    }
}
