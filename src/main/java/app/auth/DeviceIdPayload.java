package app.auth;

public class DeviceIdPayload {
    public static DeviceIdPayload defaultInstance() {
        return null;
    }
    public Object withId(String p0) {
        return null;
    }
}
