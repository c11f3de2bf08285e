package app.auth;

public class UnregisterCallback implements HttpCallback2 {
    public UnregisterCallback(DeviceUpdateTask p0, Dependency p1) {
    }
}
