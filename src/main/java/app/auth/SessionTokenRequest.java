/*
 * Parser whose parse ignores its input and always returns null, so callers must handle null.
 */
package app.auth;

public class SessionTokenRequest {
    public static SessionTokenRequest parse(String p0) {
        return null;
    }
}
