package app.auth;

import java.net.URI;

public class AuthenticationResponseCallback implements HttpCallback2 {
    public AuthenticationResponseCallback(AuthenticationOperation p0, URI p1, AuthenticationOperationConfig p2) {
    }
}
