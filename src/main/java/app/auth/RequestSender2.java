/*
 * Sends a request with a status callback, a string and headers. The default send adapts a
 * registration callback by casting its Object origin to String.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.RequestHeaders;

public interface RequestSender2 {
    void sendRequest(StatusCallback callback, String str, RequestHeaders requestHeaders);

    /**
     * A non-String origin throws ClassCastException.
     */
    default void send(RegistrationStartCallback callback, Object origin, RequestHeaders requestHeaders) {
        sendRequest(callback, (String) origin, requestHeaders);
    }
}
