/*
 * Declares an abstract verification state where authenticator, error and protection-status inputs
 * each return a next state and outcome yields the final verification. The withAuthenticator,
 * withStatus and build methods call their hooks directly, while handleError goes through dispatch.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Authenticator;
import ch.nevis.mobile.sdk.api.operation.pin.PinAuthenticatorProtectionStatus;
import ch.nevis.mobile.sdk.api.operation.userverification.PinUserVerificationError;

public abstract class PinVerificationState {
    public abstract AbstractPinVerification outcome();
    public abstract PinVerificationState onAuthenticator(Authenticator authenticator);

    public abstract PinVerificationState onError(PinUserVerificationError pinUserVerificationError);

    public abstract PinVerificationState onProtectionStatus(PinAuthenticatorProtectionStatus pinAuthenticatorProtectionStatus);

    // Every public entry point routes through here; the case is picked from the call key.
    Object dispatch(int i, Object... objArr) {
        // Only a remainder of exactly 5 reaches onError; any other remainder returns null, so
        // handleError's result depends on RandomSource4.nextRandomInt().
        if (i % (RandomSource4.nextRandomInt() ^ 0xf15ead13) != 5) {
            return null;
        }
        return onError((PinUserVerificationError) objArr[0]);
    }

    
    public PinVerificationState handleError(PinUserVerificationError pinUserVerificationError) {
        return (PinVerificationState) dispatch(157568, pinUserVerificationError);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    public PinVerificationState withAuthenticator(Authenticator authenticator) {
        return onAuthenticator(authenticator);
    }

    public PinVerificationState withStatus(PinAuthenticatorProtectionStatus protectionStatus) {
        return onProtectionStatus(protectionStatus);
    }

    public AbstractPinVerification build() {
        return outcome();
    }
}
