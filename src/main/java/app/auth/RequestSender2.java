package app.auth;

import ch.nevis.mobile.sdk.api.operation.RequestHeaders;

public interface RequestSender2 {
    void sendRequest(StatusCallback callback, String str, RequestHeaders requestHeaders);

    Object send(RegistrationStartCallback p0, Object p1, RequestHeaders p2);
}
