package app.auth;

public class PollingChecker_Factory {
    public static Object create(Object p0) {
        return null;
    }
}
