/*
 * FidoException preset to FidoErrorCode.UNKNOWN, so callers supply only the message text.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;

public class UnknownErrorException2
extends FidoException {
    public UnknownErrorException2(String string) {
        super(string, FidoErrorCode.UNKNOWN);
    }
}
