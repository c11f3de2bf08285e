package app.auth;

public class ContextHolder_Factory {
    public static Object create(Object p0) {
        return null;
    }
}
