package app.auth;

import java.net.URI;

public class UriPaths {
    public static URI joinUri(URI p0, String p1) {
        return AbstractConfiguration.joinUri(p0, p1);
    }
}
