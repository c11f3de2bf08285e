/*
 * Abstract builder for MobileAuthenticationClientError subtypes. Subclasses supply build, the FIDO
 * code and message setters, and wrapException. fromException goes through dispatch, whose one case
 * passes the exception to wrapException and returns that builder; other remainders give null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.MobileAuthenticationClientError;
import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;

public abstract class ResultBuilder2<T extends MobileAuthenticationClientError> {

    public abstract T build();

    public abstract ResultBuilder2<T> withFidoCode(FidoErrorCode errorCode);

    public abstract ResultBuilder2<T> withMessage(String message);

    public ResultBuilder2<T> fromException(Exception e) {
        return (ResultBuilder2<T>) dispatch(52533, e);
    }

    protected abstract ResultBuilder2<T> wrapException(Exception e);

    /**
     * Package-private, so it is reachable from within this package; invoke exposes the same
     * routing publicly.
     */
    Object dispatch(int _token, Object... args) {
        Object result = null;
        switch (_token % (PcgRandom.getInt() ^ 0xf15ead13)) {
            case 0xc:
                result = wrapException((Exception) args[0]);
                break;
            }
        return result;
    }

    public Object invoke (int _token,Object... args){
        return dispatch(_token, args);
    }
}
