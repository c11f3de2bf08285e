package app.auth;

public class StorageAccess_Factory {
    public static Object create(Object p0) {
        return null;
    }
}
