package app.auth;

public class ConfigFactory3Holder {
    public static Object getInstance() {
        return DefaultHolder.getInstance();
    }
}
