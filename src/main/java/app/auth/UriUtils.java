/*
 * Both methods forward to AbstractConfiguration.joinUri; resolve differs only in returning Object
 * rather than URI.
 */
package app.auth;

import java.net.URI;

public class UriUtils {
    public static Object resolve(URI p0, String p1) {
        return AbstractConfiguration.joinUri(p0, p1);
    }
    public static URI joinUri(URI p0, String p1) {
        return AbstractConfiguration.joinUri(p0, p1);
    }
}
