/*
 * Network-failure exception that passes its error, message and IOException cause straight to
 * FidoAuthException.
 */
package app.auth;

import ch.nevis.mobile.sdk.util.DefaultNetworkError;
import java.io.IOException;

public class NetworkOperationException extends FidoAuthException {
    public NetworkOperationException(DefaultNetworkError p0, String p1, IOException p2) {
        super(p0, p1, p2);
    }
}
