package app.auth;

import ch.nevis.mobile.sdk.api.operation.userverification.FingerprintUserVerifier;

public class FingerprintAuthenticationListener implements VerificationCallbacks {
    public FingerprintAuthenticationListener(VerificationOutcome p0, FingerprintUserVerifier p1, TaskDispatcher p2, TaskExecutor p3) {
    }
}
