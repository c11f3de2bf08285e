/*
 * Abstract step for building a fingerprint verification: subclasses apply a fingerprint error and
 * an authenticator and supply getResult, and build just returns getResult.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Authenticator;
import ch.nevis.mobile.sdk.api.operation.userverification.FingerprintUserVerificationError;

public abstract class FingerprintAuthStep {
    abstract FingerprintAuthStep applyFingerprintError(FingerprintUserVerificationError p0);
    public abstract FingerprintAuthStep withAuthenticator(Authenticator p0);
    public abstract AbstractFingerprintVerification getResult();
    /**
     * Returns null for every id and argument list unless a subclass overrides it.
     */
    public Object dispatchCall(int p0, Object... p1) {
        return null;
    }
    public AbstractFingerprintVerification build() {
        return getResult();
    }
}
