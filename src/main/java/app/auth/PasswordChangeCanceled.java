package app.auth;

import ch.nevis.mobile.sdk.api.operation.password.PasswordChangeError;
import ch.nevis.mobile.sdk.api.util.Optional;

/**
 * Represents a password change canceled by the user, under the SDK's
 * PasswordChangeError.UserCanceled contract. The create factory passes a description and the
 * originating FidoException through dispatchStatic. Its matching case wraps the exception in
 * Optional and builds a ClientErrorImpl5.
 */
public abstract class PasswordChangeCanceled implements PasswordChangeError.UserCanceled {

    protected PasswordChangeCanceled() {
    }

    static PasswordChangeCanceled create(String description, FidoException origin) {
        return (PasswordChangeCanceled) dispatchStatic(80034, new Object[]{
            description, origin
        });
    }

    public static Object dispatchStatic(int operationId, Object... args) {
        switch (operationId % (0xf15ead13 ^ MersenneTwister.nextInt())) {
            case 2: {
                String arg0 = (String) args[0];
                FidoException arg1 = (FidoException) args[1];
                return new ClientErrorImpl5(arg0, Optional.of(arg1));
            }
        }
        // An id whose remainder matches no case returns null.
        return null;
    }
}
