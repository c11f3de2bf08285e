/*
 * FidoException that carries an AuthResult alongside the FIDO error code and the cause it passes
 * to the superclass.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;

public class AuthResultException extends FidoException {
    private final AuthResult result;

    public AuthResultException(FidoErrorCode p0, AuthResult p1, Throwable p2) {
        super(p0, p2);
        this.result = p1;
    }
}
