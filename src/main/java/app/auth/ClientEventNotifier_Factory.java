package app.auth;

public class ClientEventNotifier_Factory {
    public static Object create(Object p0) {
        return null;
    }
}
