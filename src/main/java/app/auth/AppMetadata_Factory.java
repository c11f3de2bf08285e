package app.auth;

public class AppMetadata_Factory {
    public static Object create(Object p0) {
        return null;
    }
}
