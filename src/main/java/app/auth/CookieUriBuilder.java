package app.auth;

import java.net.URI;
import java.net.URISyntaxException;

public class CookieUriBuilder {
    public static URI buildCookieUri(String p0, String p1, URI p2) {
        String host = p0 == null ? p2.getHost() : p0.startsWith(".") ? p0.substring(1) : p0;
        try {
            return new URI(p2.getScheme(), null, host, p2.getPort(), p1 == null ? p2.getPath() : p1, null, null);
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
