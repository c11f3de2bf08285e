package app.auth;

public class FingerprintListenAction extends FingerprintCancelAction {
    public FingerprintListenAction(FingerprintVerificationHandler handler) {
        super(new ReleaseRunnable(handler));
    }
}
