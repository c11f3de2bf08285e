/*
 * Exception that carries a UafStatusCode, passed straight to the FidoStatusError constructor.
 */
package app.auth;

import ch.nevis.mobile.sdk.uafclient.UafStatusCode;

public class UafStatusException extends FidoStatusError {
    public UafStatusException(UafStatusCode p0) {
        super(p0);
    }
}
