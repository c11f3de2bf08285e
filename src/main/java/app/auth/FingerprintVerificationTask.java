/*
 * Packages a fingerprint verifier, its verification callback and a handler into a Runnable. run
 * sends a fixed opcode to runVerification, whose case starts verification through
 * FingerprintVerificationOperation.startVerification with all three objects.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.userverification.FingerprintUserVerifier;

public final class FingerprintVerificationTask implements Runnable {

    /**
     * Final and set only in the constructor, so each run of the task passes the same three objects
     * on.
     */
    public final FingerprintUserVerifier verifier;
    public final AbstractFingerprintVerification callback;
    public final FingerprintVerificationHandler listener;

    public FingerprintVerificationTask(FingerprintUserVerifier verifier, AbstractFingerprintVerification callback, FingerprintVerificationHandler listener) {
        this.verifier = verifier;
        this.callback = callback;
        this.listener = listener;
    }

    private Object runVerification(final int opcode, final Object... params) {
        switch (opcode % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1968: {
                FingerprintVerificationOperation.startVerification(verifier, callback, listener);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void run() { runVerification(182040); }

    public Object invoke(int opcode, Object... args) {
        return runVerification(opcode, args);
    }
}
