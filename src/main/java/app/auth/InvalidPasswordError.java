/*
 * Declares an abstract password error whose only factory goes through dispatch. dispatch takes the
 * opcode's remainder by a divisor derived from DispatchKey. Only remainder 3 builds an
 * AutoValueClientError from a decoded message and an empty Optional, and every other remainder
 * yields null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.userverification.PasswordUserVerificationError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class InvalidPasswordError implements PasswordUserVerificationError.InvalidPassword {

    protected InvalidPasswordError() {}

    public static InvalidPasswordError defaultInstance() {
        // If the remainder is not 3, the cast of the null result succeeds, so the caller gets null
        // and no exception.
        return (InvalidPasswordError) dispatch(237598);
    }

    public static Object dispatch(int opcode, Object... parameter) {
        int group = opcode % (DispatchKey.value() ^ 0xF15EAD13);
        if (group == 3) {
            return new AutoValueClientError(TextDecoder.decode("", (short) (LabelKey.value() ^ 0x3771)), Optional.empty());
        }
        return null;
    }
}
