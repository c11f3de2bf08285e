package app.auth;

public class SharedInstanceHolder3 {
    private static final SessionFactory10 INSTANCE = new SessionFactory10();

    public static Object getInstance() {
        return INSTANCE;
    }
}
