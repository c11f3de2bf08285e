package app.auth;

public class PolicyProvider_Factory {
    public static Object create(Object p0) {
        return null;
    }
}
