package app.auth;

public class SessionManager_Factory {
    public static Object create(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return null;
    }
}
