package app.auth;

import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;

public class AuthResultException {
    public AuthResultException(FidoErrorCode p0, AuthResult p1, Throwable p2) {
    }
}
