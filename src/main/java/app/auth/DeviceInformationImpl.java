package app.auth;

public class DeviceInformationImpl {
    public static Object builder() {
        return null;
    }
}
