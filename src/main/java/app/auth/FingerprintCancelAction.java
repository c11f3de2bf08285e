package app.auth;

public class FingerprintCancelAction implements Runnable {
    private final Runnable step;

    public FingerprintCancelAction(FingerprintVerificationHandler handler) {
        this(new CallbackRunner2(handler));
    }
    FingerprintCancelAction(Runnable step) {
        this.step = step;
    }

    @Override
    public void run() {
        step.run();
    }
}
