/*
 * A token whose create factory parses the given string through JwtToken.
 */
package ch.nevis.mobile.sdk.api.authorization;

import app.auth.JwtToken;

public interface Jwt {
    static Jwt create(String jwt) {
        return JwtToken.parse(jwt);
    }
}
