package app.auth;

public class TimeSource_Factory {
    public static Object create(Object p0) {
        return null;
    }
}
