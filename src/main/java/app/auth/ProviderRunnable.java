/*
 * Runnable that, when run, closes the MobileAuthClientImpl given at construction through
 * MobileAuthClientImpl.closeClient.
 */
package app.auth;

public final class ProviderRunnable implements Runnable {
    public final MobileAuthClientImpl target;

    public ProviderRunnable(MobileAuthClientImpl mobileAuthClientImpl) {
        this.target = mobileAuthClientImpl;
    }

    /**
     * Closes only when the reduced method code leaves 1968, otherwise does nothing.
     */
    private Object execute(int method, Object... args) {
        if (method % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1968) {
            return null;
        }
        MobileAuthClientImpl.closeClient(this.target);
        return null;
    }

    @Override
    public final void run() {
        execute(182040, new Object[0]);
    }

    public Object invoke(int method, Object... args) {
        return execute(method, args);
    }
}
