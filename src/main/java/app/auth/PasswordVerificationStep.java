/*
 * Abstract builder step for a password-verification context. Subclasses supply build and the three
 * with-methods. withError goes through dispatch, which on a matching remainder hands the error to
 * withVerificationError.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Authenticator;
import ch.nevis.mobile.sdk.api.operation.password.PasswordAuthenticatorProtectionStatus;
import ch.nevis.mobile.sdk.api.operation.userverification.PasswordUserVerificationError;

public abstract class PasswordVerificationStep {
    private Object dispatch(int i, Object... objArr) {
        Object obj;
        switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 5:
                // withError carries no logic of its own. A subclass changes its behavior only by
                // overriding withVerificationError.
                obj = withVerificationError((PasswordUserVerificationError) objArr[0]);
                break;
            default:
                // Any other remainder returns null, so withError can return null instead of a
                // step.
                obj = null;
                break;
        }
        return obj;
    }

    public abstract PasswordVerificationContextBase build();

    public PasswordVerificationStep withError(PasswordUserVerificationError passwordUserVerificationError) {
        return (PasswordVerificationStep) dispatch(115051, passwordUserVerificationError);
    }

    public abstract PasswordVerificationStep withAuthenticator(Authenticator authenticator);

    public abstract PasswordVerificationStep withProtectionStatus(PasswordAuthenticatorProtectionStatus passwordAuthenticatorProtectionStatus);

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    public abstract PasswordVerificationStep withVerificationError(PasswordUserVerificationError passwordUserVerificationError);
}
