package app.auth;

public class SecretStore_Factory {
    public static Object create(Object p0) {
        return null;
    }
}
