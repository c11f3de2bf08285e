/*
 * Captures a biometric verifier, an authenticator and a verification handler, and passes all three
 * to BiometricFlow.verify when run, on whichever thread executes the task. run goes through
 * handle, which reaches the verify call only from the single case that copies the fields; every
 * other remainder returns null without doing anything.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Authenticator;
import ch.nevis.mobile.sdk.api.operation.userverification.BiometricUserVerifier;

public final class BiometricVerifyTask implements Runnable {
    /**
     * All three fields are public and final, set only by the constructor.
     */
    public final BiometricUserVerifier verifier;
    public final Authenticator authenticator;
    public final BiometricVerificationHandler callback;

    // Runs the verification only for the selector used by run().
    private Object handle(int i, Object... objArr) {
        int key = MersenneTwister.nextValue() ^ 0xf15ead13;
        BiometricUserVerifier biometricUserVerifier;
        Authenticator authenticator;
        BiometricVerificationHandler biometricVerificationHandler;
        // The default branch returns before the verify call, so a selector that misses case 1968
        // leaves verification unstarted.
        switch (i % key) {
            case 1968:
                biometricUserVerifier = this.verifier;
                authenticator = this.authenticator;
                biometricVerificationHandler = this.callback;
                break;
            default:
                return null;
        }
        BiometricFlow.verify(biometricUserVerifier, authenticator, biometricVerificationHandler);
        return null;
    }

    public BiometricVerifyTask(BiometricUserVerifier biometricUserVerifier, Authenticator authenticator, BiometricVerificationHandler biometricVerificationHandler) {
        this.verifier = biometricUserVerifier;
        this.authenticator = authenticator;
        this.callback = biometricVerificationHandler;
    }

    @Override
    public final void run() {
        handle(169535, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
