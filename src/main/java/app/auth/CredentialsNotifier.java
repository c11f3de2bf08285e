/*
 * Runnable wrapper whose dispatch calls onValidCredentialsProvided on the stored PinUserVerifier
 * when the remainder matches.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.userverification.PinUserVerifier;

public final class CredentialsNotifier implements Runnable {

    public final PinUserVerifier verifier;

    public CredentialsNotifier(PinUserVerifier pinUserVerifier) {
        this.verifier = pinUserVerifier;
    }

    private Object dispatch(int i, Object... objArr) {
        // Any other remainder returns null and does not notify the verifier.
        if ((i % (MersenneTwister.nextInt() ^ -245453549)) != 1968) {
            return null;
        }
        this.verifier.onValidCredentialsProvided();
        return null;
    }

    public final void run() {
        dispatch(189543, new Object[0]);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
