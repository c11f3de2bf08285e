package app.auth;

public class SignedRequestFactory_Factory {
    public static Object create(Object p0, Object p1) {
        return null;
    }
}
