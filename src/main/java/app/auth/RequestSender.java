/*
 * Single-method callback, so a lambda can send a request from a method string, a target URI,
 * headers, cookie handlers and a retry policy.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.operation.RetryPolicy;

import java.net.URI;

@FunctionalInterface
public interface RequestSender {
    void send(String str, URI uri, RequestHeaders requestHeaders, CookieCallback cookieCallback, HttpCookieTransport httpCookieTransport, RetryPolicy retryPolicy);
}
