/*
 * Consumer that captures eight values for a pending fingerprint operation and, when given a
 * fetched response, passes them and the response to FingerprintOperation.onUafRequestsFetched.
 * accept sends its argument through handleAccept, which acts only for selector remainder 111 and
 * otherwise drops the value and returns null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.util.Consumer;

import java.util.Set;

public final class RequestConsumer implements Consumer {
    public final FingerprintOperation client;
    public final String sessionId;
    public final RequestHeaders headers;
    public final Set scopes;
    public final Runnable onComplete;
    public final Consumer listener;
    public final HttpCookieTransport callback;
    public final String url;

    public RequestConsumer(FingerprintOperation client, String sessionId, RequestHeaders headers, Set scopes, Runnable onComplete, Consumer listener, HttpCookieTransport callback, String url) {
        this.client = client;
        this.sessionId = sessionId;
        this.headers = headers;
        this.scopes = scopes;
        this.onComplete = onComplete;
        this.listener = listener;
        this.callback = callback;
        this.url = url;
    }

    private Object handleAccept(int selector, Object... args) {
        Object obj;
        switch (selector % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            default:
                return null;
            case 111:
                obj = args[0];
                break;
        }
        // The argument is cast to AuthResponse only here, so a value of another type fails with
        // ClassCastException when accept runs, not when the consumer is built.
        FingerprintOperation.onUafRequestsFetched(this.client, this.sessionId, this.headers, this.scopes, this.onComplete, this.listener, this.callback, this.url, (AuthResponse) obj);
        return null;
    }

    @Override
    public final void accept(Object obj) {
        handleAccept(25121, obj);
    }

    public Object dispatch(int selector, Object... args) {
        return handleAccept(selector, args);
    }
}
