package app.auth;

public class KeyStoreAccess_Factory {
    public static Object create(Object p0) {
        return null;
    }
}
