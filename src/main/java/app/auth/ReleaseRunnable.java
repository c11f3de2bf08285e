/*
 * Runnable that, when run, passes its stored FingerprintVerificationHandler to the static
 * FingerprintVerificationHandler.releaseHandler.
 */
package app.auth;

public final class ReleaseRunnable implements Runnable {

    public final FingerprintVerificationHandler owner;

    public ReleaseRunnable(FingerprintVerificationHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        FingerprintVerificationHandler.releaseHandler(owner);
    }
}
