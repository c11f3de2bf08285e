package app.auth;

import ch.nevis.mobile.sdk.api.authorization.SessionProvider;
import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;

public class FidoClientError {
    public FidoClientError(String p0, FidoErrorCode p1, SessionProvider p2, Exception p3) {
    }
}
