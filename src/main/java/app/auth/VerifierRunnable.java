/*
 * Wraps a password verifier so that running this task on any thread or executor tells that
 * verifier valid credentials were provided.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.userverification.PasswordUserVerifier;

public final class VerifierRunnable implements Runnable {
    public final PasswordUserVerifier verifier;

    public VerifierRunnable(PasswordUserVerifier verifier) {
        this.verifier = verifier;
    }

    @Override
    public final void run() {
        this.verifier.onValidCredentialsProvided();
    }
}
