package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Authenticator;
import ch.nevis.mobile.sdk.api.operation.userverification.FingerprintUserVerificationError;

public abstract class FingerprintAuthStep {
    abstract FingerprintAuthStep applyFingerprintError(FingerprintUserVerificationError error);
    public abstract FingerprintAuthStep withAuthenticator(Authenticator authenticator);
    public abstract AbstractFingerprintVerification getResult();
    public Object dispatchCall(int id, Object... args) {
        return null;
    }
    public AbstractFingerprintVerification build() {
        return getResult();
    }
}
