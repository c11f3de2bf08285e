/*
 * The factory `of` produces a ClientErrorImpl10 from a message and a FidoException when the opcode
 * remainder is 2, and null otherwise.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.password.PasswordChangeError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class PasswordChangeFailure implements PasswordChangeError {
    protected PasswordChangeFailure() {
    }

    static PasswordChangeFailure of(String str, FidoException fidoException) {
        return (PasswordChangeFailure) dispatch(242599, str, fidoException);
    }

    public static Object dispatch(int opcode, Object... args) {
        if (opcode % (MersenneTwister.nextInt() ^ 0xf15ead13) != 2) {
            return null;
        }
        String str = (String) args[0];
        FidoException fidoException = (FidoException) args[1];
        // The exception is wrapped with Optional.of, so the error always carries a cause slot.
        return new ClientErrorImpl10(str, Optional.of(fidoException));
    }
}
