/*
 * Constructed, like AuthErrorImpl2, from a string and an optional Exception.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;

public class AuthErrorImpl3 {
    public AuthErrorImpl3(String p0, Optional<Exception> p1) {
    }
}
