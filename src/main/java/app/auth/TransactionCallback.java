package app.auth;

import java.net.URI;

public class TransactionCallback {
    public TransactionCallback(AuthenticationOperation p0, URI p1, AuthenticationOperationConfig p2) {
    }
}
