package app.auth;

import java.net.URI;

public class ErrorResponseCallback implements HttpCallback2 {
    public ErrorResponseCallback(AuthenticationOperation p0, FidoException p1, URI p2, AuthenticationOperationConfig p3) {
    }
}
