/*
 * Runnable that reports an authentication error for an out-of-band operation. It passes its
 * session and listener to OutOfBandOperationImpl.notifyAuthError when the opcode's remainder
 * matches.
 */
package app.auth;

public final class VerificationRunnable implements Runnable {
    public final OutOfBandAuthOperation session;
    public final FidoException listener;

    public VerificationRunnable(OutOfBandAuthOperation oobAuthVerificationSession, FidoException listener) {
        this.session = oobAuthVerificationSession;
        this.listener = listener;
    }

    private Object handle(int opcode, Object... args) {
        // Only a remainder of 1968 reaches the notification; any other value returns null with no
        // effect.
        if (opcode % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1968) {
            return null;
        }
        OutOfBandOperationImpl.notifyAuthError(this.session, this.listener);
        return null;
    }

    @Override
    public final void run() {
        // run ignores handle's return value.
        handle(197046);
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
