package app.auth;

public class FingerprintCancelAction {
    public FingerprintCancelAction(FingerprintVerificationHandler p0) {
    }
    public FingerprintCancelAction() {
    }
}
