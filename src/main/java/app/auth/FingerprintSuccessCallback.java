/*
 * Runnable that, when run, tells the stored FingerprintUserVerifier that valid credentials were
 * provided. It does this through a dispatcher that switches on the remainder of a fixed action
 * code; other remainders do nothing.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.userverification.FingerprintUserVerifier;

public final class FingerprintSuccessCallback implements Runnable {

    public FingerprintSuccessCallback(FingerprintUserVerifier fingerprintUserVerifier) {
        this.verifier = fingerprintUserVerifier;
    }

    private Object dispatchSuccess(int action, Object... args) {
        switch (action % (DispatchKey.value() ^ 0xf15ead13)) {
            case 1968:
                this.verifier.onValidCredentialsProvided();
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        dispatchSuccess(19475);
    }

    public Object dispatch(int action, Object... args) {
        return dispatchSuccess(action, args);
    }

    /**
     * Set once in the constructor; run() calls onValidCredentialsProvided on it, so it must not be
     * null.
     */
    public final FingerprintUserVerifier verifier;
}
