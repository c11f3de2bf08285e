package app.auth;

public final class SessionRunnable implements Runnable {
    public final FingerprintVerificationStep owner;
    public final AuthResult callback;

    public SessionRunnable(FingerprintVerificationStep step, AuthResult authResult) {
        this.owner = step;
        this.callback = authResult;
    }

    private Object dispatchRun(int mode, Object... args) {
        switch (mode % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            case   1968 ->
                {
                    FingerprintVerificationStep.deliver(this.owner, this.callback);
                    return null;
                }
        }
        return null;
    }

    @Override
    public final void run() {
        dispatchRun(97006, new Object[0]);
    }
    /**
     * Delegates to the internal {@code dispatchRun(int, Object...)} implementation.
     */
    public Object dispatch(int mode, Object... args) {
        return dispatchRun(mode, args);
    }
}
