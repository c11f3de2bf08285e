/*
 * Exposes stored cookies and sends OkHttp requests, reporting each result through an
 * HttpCallback2.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.authorization.Cookie;

import java.util.List;

import okhttp3.Request;

public interface HttpCookieTransport {
    List<Cookie> getCookies();

    void sendRequest(Request request, HttpCallback2 callback);
}
