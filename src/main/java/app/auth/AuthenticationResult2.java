/*
 * Abstract base for authentication error results. Its builder overrides for an exception, a
 * message or a FIDO code all go into one dispatchResult switch, and the concrete construction is
 * left to subclass abstract methods. The switch picks a branch by the call code's remainder modulo
 * a generator-derived divisor. Its branches pass args[0] to withException, fromException2,
 * withText or fromFidoError.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.authorization.SessionProvider;
import ch.nevis.mobile.sdk.api.operation.AuthenticationError;
import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;

public abstract class AuthenticationResult2<T extends AuthenticationError> extends ResultBuilder2<T> {

    AuthenticationResult2() {
    }

    private Object dispatchResult(int cmd, Object... args) {
        Object out;
        int code = cmd % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (code) {
            case 12:
                out = withException((Exception) args[0]);
                break;
            case 1:
                Exception e = (Exception) args[0];
                out = fromException2(e);
                break;
            case 13:
                out = withText((String) args[0]);
                break;
            case 15:
                out = fromException2((Exception) args[0]);
                break;
            case 14:
                out = fromFidoError((FidoErrorCode) args[0]);
                break;
            default:
                // An unmatched case goes to ResultBuilder2.invoke with the remainder already
                // reduced, not the original code.
                out = super.invoke(code, args);
                break;
        }
        return out;
    }

    protected abstract AuthenticationResult2<T> fromException2(Exception e);

    public abstract AuthenticationResult2<T> fromFidoError(FidoErrorCode e);

    @Override
    protected ResultBuilder2 wrapException(Exception e) {
        return (ResultBuilder2) dispatchResult(27526, e);
    }

    public abstract AuthenticationResult2<T> withText(String errorText);

    public AuthenticationResult2<T> withException(Exception error) {
        return (AuthenticationResult2<T>) dispatchResult(20009, error);
    }

    /**
     * Replaces the parent's invoke with this class's switch, and unmatched remainders still reach
     * the parent through the default branch.
     */
    @Override
    public Object invoke(int callId, Object... args) {
        return dispatchResult(callId, args);
    }

    @Override
    public ResultBuilder2 withMessage(String value) {
        return (ResultBuilder2) dispatchResult(160077, value);
    }

    @Override
    public ResultBuilder2 withFidoCode(FidoErrorCode fidoCode) {
        return (ResultBuilder2) dispatchResult(222603, fidoCode);
    }

    public abstract AuthenticationResult2<T> withSessionProvider(SessionProvider sessionProvider);

    @Override
    public ResultBuilder2 fromException(Exception e) {
        return (ResultBuilder2) dispatchResult(90048, e);
    }
}
