/*
 * Runnable that, when run, asks PinChangeHandlerImpl.cancelPendingFor to act on the owning handler
 * passed in at construction.
 */
package app.auth;

public final class OwnerRunnable implements Runnable {
    public final PinChangeHandlerImpl owner;

    public OwnerRunnable(PinChangeHandlerImpl pinChangeHandlerImpl) {
        this.owner = pinChangeHandlerImpl;
    }

    private Object runAction(int op, Object... args) {
        // Only a remainder of 1968 triggers the cancellation; any other code does nothing and
        // returns null.
        if (op % (OpcodeMask.nextInt() ^ 0xF15EAD13) != 1968) {
            return null;
        }
        PinChangeHandlerImpl.cancelPendingFor(this.owner);
        return null;
    }

    @Override
    public final void run() {
        runAction(139523, new Object[0]);
    }

    public Object dispatch(int op, Object... args) {
        return runAction(op, args);
    }
}
