package app.auth;

import java.net.URI;
import okhttp3.Cookie;

public class ApiCookie extends Cookie {
    public static Object parse(URI p0, String p1) {
        return null;
    }
    public ApiCookie(URI p0, Cookie p1) {
    }
    public Cookie getCookie() {
        return null;
    }
}
