/*
 * Constructed from a string and an optional Exception.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;

public class AuthErrorImpl2 {
    public AuthErrorImpl2(String p0, Optional<Exception> p1) {
    }
}
