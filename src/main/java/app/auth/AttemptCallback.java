package app.auth;

public class AttemptCallback implements HttpCallback2 {
    public AttemptCallback(DeviceUpdateTask p0, HttpCookieTransport p1, OperationTarget p2) {
    }
}
