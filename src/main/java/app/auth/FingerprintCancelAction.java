/*
 * Runnable whose run only delegates to a wrapped step; the public constructor wraps the handler in
 * a CallbackRunner2.
 */
package app.auth;

public class FingerprintCancelAction implements Runnable {
    private final Runnable step;

    public FingerprintCancelAction(FingerprintVerificationHandler p0) {
        this(new CallbackRunner2(p0));
    }
    FingerprintCancelAction(Runnable step) {
        this.step = step;
    }

    @Override
    public void run() {
        step.run();
    }
}
