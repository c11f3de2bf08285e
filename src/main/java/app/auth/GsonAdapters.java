package app.auth;

public class GsonAdapters extends AuthorizationResponse {
    public GsonAdapters(Integer p0, Integer p1, DeviceRegistration p2, String p3, String p4) {
    }
}
