package app.auth;

public class StoreReader_Factory {
    public static Object create(Object p0) {
        return null;
    }
}
