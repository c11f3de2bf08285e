/*
 * Supplies the recoverable error used when the old and new passwords are equal. getInstance
 * dispatches a fixed call code. When its remainder under the run-time divisor is 3, the branch
 * builds an AuthClientErrorVariant from a decoded message and an empty Optional. Any other
 * remainder returns null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.password.PasswordChangeRecoverableError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class PasswordChangeError2
        implements PasswordChangeRecoverableError.OldPasswordEqualsNewPassword {
    protected PasswordChangeError2() {
    }

    // Runs the operation selected by the remainder of the call code.
    public static Object dispatchStatic(int i, Object... objArr) {
        if (i % (MersenneTwister.nextInt() ^ -245453549) != 3) {
            return null;
        }
        return new AuthClientErrorVariant(SecurityChecks2.decodeWithKey("", (short) (EntropySource.computeIntValue() ^ -3144)), Optional.empty());
    }

    public static PasswordChangeError2 getInstance() {
        return (PasswordChangeError2) dispatchStatic(112548, new Object[0]);
    }
}
