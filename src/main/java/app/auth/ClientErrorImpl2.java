/*
 * Declares a constructor that takes a message string and an optional exception and stores neither.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;

public class ClientErrorImpl2 {
    public ClientErrorImpl2(String p0, Optional<Exception> p1) {
    }
}
