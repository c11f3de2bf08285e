/*
 * FidoException that carries the given message and always the error code FidoErrorCode.UNKNOWN.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;

public class UnknownErrorException extends FidoException {
    public UnknownErrorException(String message) {
        super(message, FidoErrorCode.UNKNOWN);
    }
}
