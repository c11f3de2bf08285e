package app.auth;

public class Device {
    public static Object decodeString(String p0, short p1) {
        return p0;
    }
}
