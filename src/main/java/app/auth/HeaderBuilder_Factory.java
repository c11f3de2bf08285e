package app.auth;

public class HeaderBuilder_Factory {
    public static Object create(Object p0, Object p1) {
        return null;
    }
}
