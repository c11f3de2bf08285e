/*
 * Runnable that, when run, tells the captured BiometricUserVerifier that valid credentials were
 * provided, so the callback can be posted to an executor.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.userverification.BiometricUserVerifier;

public final class CredentialsProvidedTask implements Runnable {
    public final BiometricUserVerifier verifier;

    public CredentialsProvidedTask(BiometricUserVerifier verifier) {
        this.verifier = verifier;
    }

    @Override
    public final void run() {
        verifier.onValidCredentialsProvided();
    }

    /**
     * Makes the same call as run for one index remainder. Any other index returns null and leaves
     * the verifier untouched.
     */
    public Object dispatch(int i, Object... objArr) {
        if (i % (DispatchSeed.value() ^ 0xf15ead13) != 1968) {
            return null;
        }
        verifier.onValidCredentialsProvided();
        return null;
    }
}
