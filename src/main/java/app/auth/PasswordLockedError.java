/*
 * Abstract PasswordLocked password-change error. create() goes through dispatch, which builds a
 * ClientErrorImpl11 from the reason text and the FidoException wrapped in Optional.of.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.password.PasswordChangeError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class PasswordLockedError implements PasswordChangeError.PasswordLocked {
    protected PasswordLockedError() {
    }

    /**
     * Builds the error only when the reduced method code leaves 2, otherwise returns null. args[0]
     * must be a String and args[1] a FidoException, or the casts throw.
     */
    public static Object dispatch(int method, Object... args) {
        if (method % (MersenneTwister.nextInt() ^ 0xf15ead13) != 2) {
            return null;
        }
        String str = (String) args[0];
        FidoException fidoException = (FidoException) args[1];
        return new ClientErrorImpl11(str, Optional.of(fidoException));
    }

    static PasswordLockedError create(String reason, FidoException cause) {
        return (PasswordLockedError) dispatch(47521, reason, cause);
    }
}
