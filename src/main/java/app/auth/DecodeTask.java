/*
 * Runnable that holds a PIN and its enrollment handler. When run, the selected dispatch case
 * passes both to PinEnrollmentHandlerImpl.storePinOn.
 */
package app.auth;

public final class DecodeTask implements Runnable {

    /**
     * The array is stored by reference, so changes the caller makes before run are seen by
     * storePinOn.
     */
    public final char[] pin;

    public final PinEnrollmentHandlerImpl handler;

    public DecodeTask(PinEnrollmentHandlerImpl handler, char[] pin) {
        this.handler = handler;
        this.pin = pin;
    }

    @Override
    public final void run() {
        dispatch(76998);
    }

    private Object dispatch(int i, Object... args) {
        if ((i % (MersenneTwister.nextInt() ^ 0xf15ead13)) != 1968) {
            return null;
        }
        PinEnrollmentHandlerImpl.storePinOn(this.handler, this.pin);
        return null;
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
