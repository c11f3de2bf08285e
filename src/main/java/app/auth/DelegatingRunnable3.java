/*
 * Lets a PinEnrollmentHandlerImpl be handed off as a Runnable: run forwards to runInternal, whose
 * case 1968 calls the static PinEnrollmentHandlerImpl.completeOn with the stored handler, and
 * every case returns null.
 */
package app.auth;

public final class DelegatingRunnable3 implements Runnable {
    public final PinEnrollmentHandlerImpl handler;

    public DelegatingRunnable3(PinEnrollmentHandlerImpl pinEnrollmentHandlerImpl) {
        this.handler = pinEnrollmentHandlerImpl;
    }

    private Object runInternal(int id, Object... args) {
        switch (id % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1968:
                PinEnrollmentHandlerImpl.completeOn(this.handler);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        // The id passes through the generator-dependent modulo, so completeOn runs only when that
        // result is 1968.
        runInternal(204549);
    }

    public Object invokeDispatch(int id, Object... args) {
        return runInternal(id, args);
    }
}
