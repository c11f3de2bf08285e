/*
 * Pairs an OkHttp cookie with the URI it belongs to, and reports that URI as the url of the SDK
 * Cookie interface.
 */
package app.auth;

import java.net.URI;
import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class ApiCookie implements ch.nevis.mobile.sdk.api.authorization.Cookie {
    private final URI uri;
    private final Cookie cookie;

    public ApiCookie(URI uri, Cookie cookie) {
        this.uri = uri;
        this.cookie = cookie;
    }
    @Override
    public URI url() {
        return uri;
    }

    public Cookie getCookie() {
        return cookie;
    }

    /**
     * OkHttp parses the header against the URI converted to an HttpUrl, so a URI that is not http
     * or https throws, and an unparsable header leaves the cookie null.
     */
    public static ApiCookie parse(URI uri, String header) {
        return new ApiCookie(uri, Cookie.parse(HttpUrl.get(uri.toString()), header));
    }
}
