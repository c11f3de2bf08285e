/*
 * The static buildCookieUri takes two strings and a URI and returns null.
 */
package app.auth;

import java.net.URI;

public class CookieUriBuilder {
    public static URI buildCookieUri(String p0, String p1, URI p2) {
        return null;
    }
}
