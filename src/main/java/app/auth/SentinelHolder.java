package app.auth;

public class SentinelHolder {
    private static final DefaultInstanceFactory INSTANCE = new DefaultInstanceFactory();

    public static Object getInstance() {
        return INSTANCE;
    }
}
