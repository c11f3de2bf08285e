package app.auth;

import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;

/** The server's answer told of a clock skew too big; ErrorMapper turns it into the clock-skew error. */
public class FidoProtocolException extends FidoException {
    public FidoProtocolException(WrappedException cause) {
        super(FidoErrorCode.UNKNOWN, cause);
    }

    public FidoProtocolException() {
        super(FidoErrorCode.UNKNOWN);
    }
}
