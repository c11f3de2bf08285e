/*
 * Resolves a path string against a base URI by delegating to AbstractConfiguration.joinUri.
 */
package app.auth;

import java.net.URI;

public class ResourceBuilder {
    public static URI join(URI p0, String p1) {
        return AbstractConfiguration.joinUri(p0, p1);
    }
}
